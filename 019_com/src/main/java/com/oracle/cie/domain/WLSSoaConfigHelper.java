/*
 * Writes the template's SOA configuration and tokens documents into the generated domain's
 * config/fmwconfig directory. Each method returns the files and directories it created.
 * processSoaConfiguration also writes a second copy of the SOA document under init-info, taken
 * from updateDirLocations instead of the template's object. Both methods return an empty
 * collection when the template or the SOA content is absent.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.xml.configsoa.SoaConfigurationType;
import com.oracle.cie.domain.xml.configsoatoken.PropertiesType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

public class WLSSoaConfigHelper extends SoaConfigHelper {

	public WLSSoaConfigHelper(DomainTemplate template) {
		super(template);
	}

	@Override
	public Collection<File> processSoaConfiguration(ConfigTarget target)
			throws IOException {

		Collection<File> filesAdded = new ArrayList<File>();

		if (_template == null) {
			_log
					.warning("Template is null, soa-configuration.xml not being processed");
			return filesAdded;
		}

		// Get the SoaConfigurationBean object from the DomainTemplate and write
		// to soa-configuration.xml
		SoaConfigurationType original = _template.getSoaConfiguration();

		// On non-SOA install
		if (original == null)
			return filesAdded;
		File loc = target.getLocation();

		File infoDir = new File(loc, "init-info");

		// Copy into config folder.
		File configFmwconfig = new File(loc, "config/fmwconfig");
		// The directory is recorded only when it had to be created here, so an existing one is not
		// reported as added.
		if(!configFmwconfig.exists()){
		configFmwconfig.mkdirs();
		filesAdded.add(configFmwconfig);
		}
		File xmlcf = new File(configFmwconfig, "soa-configuration.xml");
		// An existing soa-configuration.xml is overwritten rather than appended to.
		FileOutputStream outcf = new FileOutputStream(xmlcf);
		writeSoaConfiguration(original, outcf);
		filesAdded.add(xmlcf);
		
		// The config/fmwconfig copy above is written from the template's object unchanged; this
		// result from the superclass feeds only the init-info copy.
		SoaConfigurationType unSubOriginal = updateDirLocations();

		// init-info is not created here, so if it is missing, opening the stream throws an
		// IOException.
		File xml = new File(infoDir, "soa-configuration.xml");
		FileOutputStream out = new FileOutputStream(xml);
		writeSoaConfiguration(unSubOriginal, out);
		filesAdded.add(xml);
		

		
		return filesAdded;
	}

	@Override
	public Collection<File> processTokensFile(ConfigTarget target)
			throws IOException {

		Collection<File> filesAdded = new ArrayList<File>();

		if (_template == null) {
			_log.warning("Template is null, tokens.xml not being processed");
			return filesAdded;
		}

		// Get the tokens file from the DomainTemplate and write it to
		// tokens.xml
		PropertiesType original = _template.getTokensFile();

		// On non-SOA install
		if (original == null)
			return filesAdded;
		File loc = target.getLocation();

		// Copy into config folder.
		File configFmwconfig = new File(loc, "config/fmwconfig");
		// Same rule as for the SOA file: the directory is listed in the result only when this call
		// creates it.
		if(!configFmwconfig.exists()){
		configFmwconfig.mkdirs();
		filesAdded.add(configFmwconfig);
		}
		File xml = new File(configFmwconfig, "tokens.xml");
		FileOutputStream out = new FileOutputStream(xml);
		writeTokensFile(original, out);
		filesAdded.add(xml);
		
		

		return filesAdded;
	}
}
