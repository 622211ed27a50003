/*
 * Builds a template jar at the target location from a domain view and a template model, reporting
 * progress through fields inherited from AbstractGenerator. The constructor checks its inputs and
 * marks the template info as a domain or extension template. generate() then copies the view's
 * files into the jar. For a domain template, it also merges every application template jar after
 * the first. It then writes the template configuration and a set of generated XML descriptors, and
 * sets _done on every exit path. Progress rises from 0 to 85 in proportion to bytes copied, then
 * steps through 90, 95 and 100 as later stages finish, and a failure inside the generation block
 * deletes the partial jar.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.util.stringsub.OracleHomeSubsHelper;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.domain.xml.template.CompRef;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateRef;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarFile;

/**
 * Handles domain template creation. All template archive assembly
 * functions are performed by this class.
 */
public class TemplateGenerator extends AbstractGenerator {
	
	/**
	 * Template model whose info, config and descriptors are written into the jar; its TemplateInfo
	 * is modified in place.
	 */
	private DomainTemplate			_template = null;
	/**
	 * Supplies the output jar file and is passed to DomainChecker before the configuration is
	 * written.
	 */
	private ConfigTarget			_target = null;
	private DomainView				_view = null;
	/**
	 * Stage progress value; it stays 0 while files are copied, so getCurrent() derives a
	 * byte-based figure until it reaches STEP_PERCENTS[0].
	 */
	private int						_currentLength = 0;
	/**
	 * True builds a domain template, false an extension template; this decides the template type,
	 * whether application jars are merged, and whether the security configuration is kept.
	 */
	private boolean					_domain = true;

	/**
	 * Rejects a null template, target, view or template info with GenerationException before any
	 * state is used. It stamps the info as DOMAIN_TEMPLATE or EXTENSION_TEMPLATE according to the
	 * domain flag and records the view's selected size, cast to int, as the byte total for
	 * progress.
	 */
	public TemplateGenerator(DomainTemplate template,
			ConfigTarget target, 
			DomainView view,
			boolean domain)
		throws GenerationException 
	{
		if(template == null)
			throw new GenerationException("DomainTemplate cannot be NULL.");
		if(target == null)
			throw new GenerationException("ConfigTarget cannot be NULL.");
		if(view == null)
			throw new GenerationException("DomainView cannot be NULL.");
		_template = template;
		_target = target;
		_view = view;
		_domain = domain;
		// Validate template information
		TemplateInfo dti = _template.getInfo();
		if(dti == null)
			throw new GenerationException("TemplateInfo was not set in the template.");
		
		s_logger.debug("TemplateInfo: " + dti.toString());

		if (_domain)
		{
			dti.setType(TemplateType.DOMAIN_TEMPLATE);
		}
		else
		{
			dti.setType(TemplateType.EXTENSION_TEMPLATE);
		}
		
		_viewSize = (int)_view.getSelectedSize();
	}

	/**
	 * Perform the generation operation.
	 */
	@Override
	public void generate() {
		s_logger.debug("Generation started at: " + new Date());

		File loc = _target.getLocation();

		// Early returns before the jar is opened leave nothing on disk to remove, so they only set
		// the failure fields and _done.
		if (loc == null) {
			_failure = true;
			_failureException = new GenerationException("Domain template generation location not set.");
			_done = true;
			return;
		}

		if (loc.exists()) {
			// An existing target is deleted rather than overwritten; if delete() fails, for
			// example on a non-empty directory, generation stops.
			if (!loc.delete()) {
				_failure = true;
				_failureException = new GenerationException("Unable to delete existing template jar.");
				_done = true;
				return;
			}
		}

		File parent = loc.getAbsoluteFile().getParentFile();
		if (!parent.exists()) {
			if (!parent.mkdirs()) {
				_failure = true;
				_failureException = new GenerationException("Unable to create template creation directory: " + loc.getParentFile().getAbsolutePath());
				_done = true;
				return;
			}
		}

		JarHelper jar = null;
		FileInputStream fis = null;
		try {
			// begin generation ...
			jar = new JarHelper(loc, 1);

			Map<String, String> files = _view.getTemplateFiles();
			
			// ... free some memory
			_view.clearAppViews();

			// Map keys are jar entry names and values are source file paths; backslashes are
			// turned into slashes so entries use jar separators.
			Iterator it = files.keySet().iterator();
			while (it.hasNext()) {
				String s = (String)it.next();
				String jarEntry = s.replace('\\', '/');
				File f = new File(files.get(s));
				// remove unused reference
				it.remove();

				// This return inside the try still runs the finally block, which closes the jar
				// and deletes it because _failure is set.
				if (!f.exists()) {
					s_logger.error("Unable to locate file: " + f.getPath());
					_failure = true;
					_failureException = new GenerationException("Unable to locate file: " + f.getPath());
					_done = true;
					return;
				}

				// Strip a leading './' from the entry name
				if(jarEntry.startsWith("./"))
				{
					jarEntry = jarEntry.substring(2);
				}
				
				// Directories become entries ending in '/' with a null stream, so no content is
				// copied and they add nothing to the byte count.
				if (f.isDirectory()) {
					if (!jarEntry.endsWith("/")) {
						jarEntry = jarEntry + "/";
					}

					fis = null;
					jar.append(jarEntry, fis);
					continue;
				}
				else if ("edit.lok".equals(jarEntry)) {
						continue;
				}

				fis = new FileInputStream(f);
				jar.append(jarEntry, fis);
				
				try {
					fis.close();
				} catch (IOException e) {
				}
				
				// Example: after 50 of 200 selected bytes, getCurrent() reports (50/200)*85 = 21.
				_viewCurrent += f.length();
			}
			// Each stage ends by taking the next STEP_PERCENTS value; _currentStep also selects
			// the message in getCurrentInfo().
			_currentLength = STEP_PERCENTS[_currentStep++];
			
			if(_domain)
			{
				if(_template.hasApplicationTemplates())
				{
					Iterator it1 = _template.getApplicationTemplates().iterator();
					
					// The first application template is skipped unconditionally, so only the later
					// ones are merged; this relies on the collection being non-empty when
					// hasApplicationTemplates() is true.
					it1.next();
					
					while(it1.hasNext())
					{
						ApplicationTemplate a = (ApplicationTemplate)it1.next();
						JarFile jarFile = new JarFile( a.getLocation());
						try {
							// Entries are merged through ReservedFileHelper's filter, and the
							// source jar is closed even if the append throws.
							jar.append(jarFile,ReservedFileHelper.getFileFilter());
						} finally {
							jarFile.close();
						}
					}
				}
			}
				
			_currentLength = STEP_PERCENTS[_currentStep++];
			//************************************
			// Encrypt security config passwords
			//************************************
			SecurityHelper.processConfigPasswordFields(_template.getDomainConfig(), null, 0, false);
			if(!_domain)
			{
				// Remove security configuration section for an extension template.
				_template.getDomainConfig().setBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION, null);
			}
			
			_currentLength = STEP_PERCENTS[_currentStep++];
			DomainChecker.preprocessOutput(_template, _target);			
			WLSXBeanDomainTypeBuilder.getInstance().writeTemplateConfig(_template, jar);

			DomainInfo info = _template.getDomainInfo();

			if (info != null) {
				TemplateInfo tmplInfo = _template.getInfo();
				TemplateInfoHolder domainTmplInfo = info.getDomainTemplateInfo();

				// Clean out the installed template info
				tmplInfo.setExtentionTemplateRefArray(null);
				tmplInfo.setSelectionTemplateRefArray(null);
				tmplInfo.setCompRefArray(null);

				// Record the source template references
				if (domainTmplInfo != null) {
					TemplateRef ref = tmplInfo.getDomainTemplateRef();
					if (ref == null) {
						ref = tmplInfo.addNewDomainTemplateRef();
					}
					ref.setName(domainTmplInfo.getInfo().getName());
					ref.setVersion(domainTmplInfo.getInfo().getVersion());
					ref.setSymbol(domainTmplInfo.getSymbol());

					// Extension and selection references are recorded only when domain template
					// info exists, whereas component references below are added regardless.
					if (info.hasTemplateInfos()) {
						for (TemplateInfoHolder extTmpl : info.getApplicationTemplateInfo()) {
							ref = tmplInfo.addNewExtentionTemplateRef();
							ref.setName(extTmpl.getInfo().getName());
							ref.setVersion(extTmpl.getInfo().getVersion());
							ref.setSymbol(extTmpl.getSymbol());
						}
					}

					if (info.hasComponentInfos()) {
						for (TemplateInfoHolder selTmpl : info.getComponentInfo()) {
							ref = tmplInfo.addNewSelectionTemplateRef();
							ref.setName(selTmpl.getInfo().getName());
							ref.setVersion(selTmpl.getInfo().getVersion());
							ref.setSymbol(selTmpl.getSymbol());
						}
					}
				}

				if (info.getInstallComps() != null) {
					for (DomainInfo.InstallCompInfo component : info.getInstallComps()) {
						CompRef compref = tmplInfo.addNewCompRef();
						compref.setName(component.getName());
						compref.setVersion(component.getVersion());
						compref.setSymbol(component.getSymbol());
					}
				}
			}

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Saved only after the references above are rebuilt, so template-info.xml reflects
			// them.
			_template.saveTemplateInfo(baos);

			jar.append("template-info.xml", new ByteArrayInputStream(
					baos.toByteArray()));

			if (_template.hasStringSubsInfo()) {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				WLSTemplateBuilder.writeStringSubsInfo(_template, bos);
				jar.append("stringsubs.xml", new ByteArrayInputStream(bos.toByteArray()));
			}
			
			if(_template.getOracleHomeSubsType() != null)
			{
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				OracleHomeSubsHelper.write(_template.getOracleHomeSubsType(), bos);
				jar.append("oraclehomesubs.xml", new ByteArrayInputStream(bos.toByteArray()));
			}

			if(_template.hasSecurityInfo())
			{
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				SecurityHelper.writeSecurityInfo(_template.getSecurityInfo(), bos);
				jar.append("security.xml", new ByteArrayInputStream(bos.toByteArray()));
			}
			
			if (_template.getTemplateDatabaseInfo()!= null) {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				TemplateDatabaseInfoHelper.dumpTemplateDatabaseInfo(_template.getTemplateDatabaseInfo(), bos);
				jar.append("database.xml", new ByteArrayInputStream(bos.toByteArray()));
				s_logger.debug("Creating database.xml file.");
			}
			
			if(_template.hasStartMenuXML()){
				// Encoded as UTF-8, while the startscript XML below uses the platform default
				// charset.
				jar.append("startmenu.xml", new ByteArrayInputStream(_template.getStartMenuXML().getBytes("UTF-8")));
			}
			
			_currentLength = STEP_PERCENTS[_currentStep++];
			if(_template.hasStartScript())
			{
				jar.append("startscript.xml", new ByteArrayInputStream(StartScriptComponentHelper.getXML(_template.getStartScript()).getBytes()));
			}
			else
			{
				// Boolean.getBoolean is true only when the system property suppress.auto.scripts
				// is set to "true"; otherwise the template's init-info/startscript-unsub.xml is
				// packed if it exists and can be read.
				if(!Boolean.getBoolean("suppress.auto.scripts"))
				{
					// Pack startscript file
					File xml = new File(_template.getLocation(), "init-info" + 
							File.separator + "startscript-unsub.xml");
					
					if(xml.exists())
					{
						
						StartScriptContainer baseScriptContainer =  StartScriptHelper.read(xml);
						if(baseScriptContainer != null){
							jar.append("startscript.xml", new ByteArrayInputStream(StartScriptComponentHelper.getXML(baseScriptContainer).getBytes()));
						}
					}
					else
					{
						s_logger.debug("startscript.xml not packed, File not found: " + xml.getAbsolutePath() );
					}
				}
				else
				{
					s_logger.debug("startscript.xml not packed, skipped due to the usage of -Dsuppress.auto.scripts=true property");
				}
			}
			ConfigGroupsEngine cge = _template.getConfigGroups();
			if(cge != null){
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				cge.write(bos, _domain);
				jar.append("config-groups.xml", new ByteArrayInputStream(bos.toByteArray()));
			}
			
			s_logger.debug("Generation ended at: " + new Date());
			s_logger.info("Template Generation Successfull!");
		} 
		catch (Exception ioe) {
			_failure = true;
			_failureException = ioe;
		} 
		finally {
			// Closing the jar here finishes it on both success and failure; on failure the file is
			// then deleted, or marked for deletion at JVM exit if delete() fails.
			if (jar != null)
				jar.close();
			// fis may refer to a stream already closed in the loop; a second close is harmless and
			// its exception is ignored.
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
				}
			}
			if (_failure) {
				if (!loc.delete())
					loc.deleteOnExit();
			}
		}
		_done = true;
	}
	
	/**
	 * Always 100, the last stage percent, so getCurrent() values are on a 0 to 100 scale.
	 */
	public int getLength() {
		return STEP_PERCENTS[STEP_PERCENTS.length - 1];
	}
	
	/**
	 * Before the first stage completes, the value is the copied-bytes fraction scaled to 85;
	 * afterwards it is the last stage percent reached.
	 */
	@Override
	public int getCurrent() {
		if (_currentLength < STEP_PERCENTS[0]) {
			float f = ((float)_viewCurrent) / _viewSize;
			return (int)(f * STEP_PERCENTS[0]);
		}
		return _currentLength;
	}
	
	/**
	 * After all four stages _currentStep is 4, so an empty string is returned once generation
	 * passes the last stage.
	 */
	public String getCurrentInfo() {
		if (_currentStep > -1 && _currentStep < STEP_KEYS.length)
			return STEP_KEYS[_currentStep];
		return "";
	}
	
	/**
	 * Returns only the target jar location, whether or not generation succeeded.
	 */
	@Override
	public Collection<File> getGeneratedFiles() {
		ArrayList<File> a = new ArrayList<File>();
		a.add(_target.getLocation());
		return a;
	}
	
	private int _currentStep = 0;
	/**
	 * Cumulative percent at the end of each stage: file copy, application jar merge, password
	 * processing, and descriptor writing.
	 */
	private final int[] STEP_PERCENTS = { 85, 90, 95, 100 };
	private int _viewSize = 0;
	private int _viewCurrent = 0;
	/**
	 * Message keys indexed by _currentStep, one per entry in STEP_PERCENTS.
	 */
	private final String[] STEP_KEYS = {
			"TemplateGenerator.message.step0.text",
			"TemplateGenerator.message.step1.text",
			"TemplateGenerator.message.step2.text",
			"TemplateGenerator.message.step3.text"
	};

	public String getSQLAuthenticatorGenMsg() {
		return null;
	}
	
}
