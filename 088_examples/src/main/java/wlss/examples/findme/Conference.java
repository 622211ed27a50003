/*
 * Sets up a conference from the servlet by inviting parties one after another, with each party's
 * 200 OK body sent as the body of the next INVITE. connect builds a Call of Party objects, stores
 * it as the "call" attribute of a new application session and invites the first party. doResponse
 * moves the Call on at each matching 200 OK, and once the last party answers, the Call sends every
 * ACK. Every INVITE uses the static myAddress set in init as its From address, so init must have
 * run first. doBye answers a BYE, sends BYE on the other parties' sessions and then invalidates
 * the application session.
 */
package wlss.examples.findme;

import com.bea.wcp.sip.util.TransportUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.sip.Address;
import javax.servlet.sip.ServletParseException;
import javax.servlet.sip.SipApplicationSession;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServlet;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;
import javax.servlet.sip.SipSession;
import javax.servlet.sip.SipURI;

/**
 * SIP Servlet which illustrates how to invite one or many parties into a conference,
 * with another party.
 * 
 */
public final class Conference extends SipServlet {

    /**
     * Static and shared by every instance; set once in init from the first transport URI and read
     * by Party.invite as the From address of each INVITE.
     */
    private static Address myAddress;
    /**
     * Taken from the servlet context in init and used for the responses handled here; connect uses
     * its own factory argument instead.
     */
    private SipFactory factory;

    @Override
    public void init(ServletConfig cfg) throws ServletException {
        super.init(cfg);
        this.factory = (SipFactory) getServletContext().getAttribute("javax.servlet.sip.SipFactory");
        // Get the default transport based on the transport tools API class.
        TransportUtil tu = (TransportUtil) getServletContext().getAttribute(TransportUtil.TRANSPORT_UTIL);
        // The first returned URI becomes myAddress below; a null array makes init fail, so the
        // servlet never serves without a From address.
        SipURI[] uris = tu.getAllTransports();
        if (uris == null) {
            throw new ServletException("The transport for SIP Server could not be determined");
        }

        // Initialize this servlet's connect address based on the default
        // transport
        myAddress = factory.createAddress(uris[0]);
    }

    /**
     * Invites a conference of parties to talk together.
     * 
     * @param contacts
     *            a non-zero length list of SIP/SIPS uris
     * @throws ServletParseException
     * @throws IOException
     */
    public static void connect(String[] contacts, SipFactory factory) throws ServletException,
            IOException, ServletParseException {
        // Create and invite some parties to talk together

        // Create a new application session
        SipApplicationSession appSession = factory.createApplicationSession();
        // Map specified contact names into array of parties
        Party[] parties = new Party[contacts.length];
        // One Party per contact, in the given order, which is also the order of invitation; a
        // contact that does not parse as an address makes connect throw before any INVITE is sent,
        // and the first INVITE carries no body.
        for (int i = 0; i < contacts.length; i++) {
            parties[i] = new Party(contacts[i], factory);
        }
        // Create call from parties.
        Call call = new Call(parties);
        // Invite the first person to join the call
        call.party[0].invite(appSession, null, null, factory);
        // Store the call in the application session
        appSession.setAttribute("call", call);
    }

    /**
     * Process responses
     * 
     * @param res
     *            the response object
     * 
     * @exception ServletException
     *                if an exception occurs that interrupts the servlet's
     *                normal operation
     * @exception IOException
     *                if an input or output exception occurs
     */
    @Override
    protected void doResponse(SipServletResponse res) throws IOException, ServletException {
        // Any non-200 response, provisional ones included, gets the default handling and is logged
        // without touching the Call, so the conference only advances on 200 OK.
        if (res.getStatus() != SipServletResponse.SC_OK) {
            super.doResponse(res);
            log("Recieved unexpected response: " + res.toString());
            return;
        }

        SipApplicationSession appSession = res.getApplicationSession();
        Call call = (Call) appSession.getAttribute("call");
        // Checks that the response is on the session of the party invited last; the check also
        // stores the response in that Party for its later ACK, so it must run before
        // call.doResponse.
        if (!call.expected(res)) {
            super.doResponse(res);
            return;
        }

        call.doResponse(appSession, res, factory);
    }

    /**
     * Handles a BYE request.
     * 
     * @param req
     *            pointer to servlet request object
     */
    protected void doBye(SipServletRequest req) throws IOException {
        // Acknowledge the BYE, disconnect the remaining parties and
        // invalidate the application session
        req.createResponse(SipServletResponse.SC_OK).send();
        // The BYE gets its 200 OK first, then the other parties are sent BYE, and only after that
        // is the application session invalidated, because disconnectOthers looks sessions up in
        // it.
        SipApplicationSession appSession = req.getApplicationSession();
        Call call = (Call) appSession.getAttribute("call");
        call.disconnectOthers(req.getSession());
        appSession.invalidate();
    }

    /**
     * Call represents the state of a conference call
     */
    final static class Call implements Serializable {
        /**
         * Index of the party whose INVITE is outstanding; starts at 0 because connect invites
         * party[0] first, and only grows, up to party.length - 1.
         */
        int invitedCount;
        final Party[] party;

        public Call(Party[] party) {
            this.party = party;
        }

        /**
         * Compares only against the party invited last, so a 200 OK from an earlier party at this
         * point is rejected.
         */
        private boolean expected(SipServletResponse res) {
            return this.party[this.invitedCount].isExpectedInviteResponse(res);
        }

        private void doResponse(SipApplicationSession appSession, SipServletResponse res,
                SipFactory factory) throws ServletParseException, IOException, ServletException {
            Object c = res.getContent();
            String cType = res.getContentType();
            // For parties A, B, C: A's 200 OK makes invitedCount 1 and invites B with A's body;
            // B's makes it 2 and invites C with B's body; C's finds 2 equal to length - 1 and
            // takes the else branch.
            if (this.invitedCount < this.party.length - 1) {
                this.party[++this.invitedCount].invite(appSession, c, cType, factory);
            } else {
                // send ACKs to calls in opposite order
                res.createAck().send();
                // C was ACKed straight from its response; the loop then ACKs B and then A with C's
                // body, using the responses each Party stored in isExpectedInviteResponse.
                for (int i = this.party.length - 2; i >= 0; i--) {
                    this.party[i].ack(c, cType);
                }
            }
        }

        private void disconnectOthers(SipSession ss) throws IOException {
            // Every party is tried, including the one owning ss; Party.disconnect skips that one
            // by session id.
            for (Party aParty : this.party) {
                aParty.disconnect(ss);
            }
        }
    }

    /**
     * Holds one participant's target and the state of its INVITE dialog: the session id recorded
     * at invite, and the 200 OK kept until it is ACKed.
     */
    static final class Party implements Serializable {
        private final String host;
        private final int port;
        private final String user;
        private final String uriString;
        private SipServletResponse response;
        private String sessionid;

        private Party(String uriString, SipFactory f) throws ServletParseException {
            // Only SIP or SIPS addresses work, because the parsed URI is cast to SipURI; host,
            // port and user are kept so invite can rebuild the target.
            SipURI uri = (SipURI) f.createAddress(uriString).getURI();
            this.host = uri.getHost();
            this.port = uri.getPort();
            this.user = uri.getUser();
            this.uriString = uriString;
        }

        private void invite(SipApplicationSession appSession, Object content, String contentType,
                SipFactory factory) throws ServletParseException, IOException, ServletException {
            String uriScheme = "sip:";
            if (this.uriString.startsWith("sips")) {
                uriScheme = "sips:";
            }
            Address to = factory.createAddress(uriScheme
                    + ((this.user == null || this.user.trim().equalsIgnoreCase("")) ? "" : (this.user + "@"))
                    + this.host + (this.port < 0 ? "" : ":" + this.port));
            SipServletRequest invite = factory.createRequest(appSession, "INVITE",
                     myAddress, to);
            // The session id is recorded so later responses and BYE handling can find this party's
            // session; setHandler routes the session's later messages to the servlet named
            // "conference".
            SipSession sess = invite.getSession(true);
            this.sessionid = sess.getId();
            sess.setHandler("conference");

            // use the content from previous response to set the content
            invite.setContent(content, contentType);
            invite.send();
        }

        /**
         * Meant for the party currently awaited; a true result keeps the response, which ack
         * relies on.
         */
        private boolean isExpectedInviteResponse(SipServletResponse res) {

            // ensure we have a self consistent message and session state
            // Make sure we have the right session
            if (!res.getSession().getId().equals(this.sessionid)) {
                return false;
            }
            // Make sure we have the right method
            else if (!res.getMethod().equals("INVITE")) {
                return false;
            }
            // It looks like we got our state set up properly
            else {
                this.response = res;
                return true;
            }
        }

        /**
         * Builds the ACK from the 200 OK stored by isExpectedInviteResponse, then clears it, so
         * each stored response is ACKed once.
         */
        private void ack(Object content, String contentType) throws IOException {
            SipServletRequest req = this.response.createAck();
            req.setContent(content, contentType);
            req.send();
            this.response = null;
        }

        /**
         * Sends BYE on this party's session unless it has no session in the application session or
         * it is the session the BYE came in on.
         */
        private void disconnect(SipSession exceptForThis) throws IOException {
            SipSession session = findSipSession(exceptForThis.getApplicationSession());
            if (session != null && !session.getId().equals(exceptForThis.getId())) {
                session.createRequest("BYE").send();
            }
        }

        private SipSession findSipSession(SipApplicationSession appSess) {
            // Scans only the SIP protocol sessions of the application session; gives null when
            // none has this party's recorded id, for example before invite ran.
            Iterator iter = appSess.getSessions("SIP");
            while (iter.hasNext()) {
                SipSession s = (SipSession) iter.next();
                if (s.getId().equals(this.sessionid))
                    return s;
            }
            return null;
        }
    }
}
