<?xml version="1.0" encoding="UTF-8"?>
<!-- The quick-start scripts of a domain (QuickstartScriptTask): turns the domain's
     init-info/startscript.xml into the start-script document that the scripts are written from.
     The domain's own start-script definitions are the quick-start scripts, so the document passes
     through unchanged (identity copy); SYSTEM (Win or Unix) is the platform the task runs on. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="SYSTEM"/>
  <xsl:template match="@*|node()">
    <xsl:copy>
      <xsl:apply-templates select="@*|node()"/>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>
