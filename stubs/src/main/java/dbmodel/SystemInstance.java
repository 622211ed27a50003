/*
 * Stand-in for the system instance of the database system model library (not served by any
 * registry): the entities of a system (hosts, homes, databases, clusters, data guard sets, shard
 * groups and spaces), written to and read from XML (JAXB; entities refer to each other by id).
 */
package dbmodel;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import dbmodel.common.Host;
import dbmodel.common.OracleHome;
import dbmodel.db_crs.CRSCluster;
import dbmodel.db_crs.DataGuard;
import dbmodel.db_crs.HAS;
import dbmodel.db_crs.RACDBInstance;
import dbmodel.db_crs.RACDatabase;
import dbmodel.db_crs.SIDatabase;
import dbmodel.db_crs.ShardGroup;
import dbmodel.db_crs.ShardSpace;
import dbmodel.db_crs.ShardedDatabase;

@XmlRootElement(name = "systemInstance")
@XmlAccessorType(XmlAccessType.FIELD)
public class SystemInstance {

    @XmlElements({
        @XmlElement(name = "host", type = Host.class),
        @XmlElement(name = "oracleHome", type = OracleHome.class),
        @XmlElement(name = "siDatabase", type = SIDatabase.class),
        @XmlElement(name = "racDatabase", type = RACDatabase.class),
        @XmlElement(name = "racDBInstance", type = RACDBInstance.class),
        @XmlElement(name = "crsCluster", type = CRSCluster.class),
        @XmlElement(name = "has", type = HAS.class),
        @XmlElement(name = "dataGuard", type = DataGuard.class),
        @XmlElement(name = "shardGroup", type = ShardGroup.class),
        @XmlElement(name = "shardSpace", type = ShardSpace.class),
        @XmlElement(name = "shardedDatabase", type = ShardedDatabase.class)
    })
    private List<BaseClass> entities = new ArrayList<BaseClass>();

    public List<BaseClass> getEntities() {
        return entities;
    }

    /** The entities of the given type (or of its subtypes), in order. */
    public <T> List<T> getTargetsOfType(Class<T> type) {
        List<T> targets = new ArrayList<T>();
        for (BaseClass entity : entities) {
            if (type.isInstance(entity)) {
                targets.add(type.cast(entity));
            }
        }
        return targets;
    }

    private static JAXBContext context() throws JAXBException {
        return JAXBContext.newInstance(SystemInstance.class);
    }

    /** Reads a system instance from its XML file. */
    public SystemInstance readFile(File file) throws FileNotFoundException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        try {
            return (SystemInstance) context().createUnmarshaller().unmarshal(file);
        } catch (JAXBException e) {
            throw new IllegalArgumentException("Cannot read the system instance " + file + ": " + e, e);
        }
    }

    /** Writes this system instance to an XML file. */
    public void writeFile(File file) throws FileNotFoundException {
        try {
            Marshaller m = context().createMarshaller();
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            m.marshal(this, new java.io.FileOutputStream(file));
        } catch (JAXBException e) {
            throw new IllegalStateException("Cannot write the system instance " + file + ": " + e, e);
        }
    }
}
