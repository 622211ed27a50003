<?xml version="1.0" encoding="UTF-8"?>
<!-- Brings a templateinfo file to the current schema before it is parsed. Files in the current
     schema pass through unchanged (identity copy). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="@*|node()">
    <xsl:copy>
      <xsl:apply-templates select="@*|node()"/>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>
