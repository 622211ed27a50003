/*
 * Static helpers for editing string-substitution files. Edited copies sit beside the original
 * under the name prefix _edit_, and two methods map between the two names. Other methods copy or
 * save text files, reject binary types, ask yes/no questions and list the substitution tokens.
 */
package com.oracle.cie.domain.gui;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.xml.stringsubs.ChangePairType;
import com.oracle.cie.domain.xml.stringsubs.StringSubsInfoType;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Arrays;

import javax.swing.JOptionPane;

public
class StringSubsFileEditorHelper {
   public static String[] _excludeExt = new String[]{"class","ear","jar","war","exe","bin","pdf","zip","gif","jpg","wav","so","sl"};
   public static String FILE_PREFIX   = "_edit_";

   /**
    * Writes the whole text over the target file and returns false instead of throwing on any
    * error.
    */
   public synchronized static boolean saveFile(String textContent, String toFile){
	   try{
          FileWriter fw = new FileWriter(toFile);
	      try{
	         fw.write(textContent);
	      }finally{
	         fw.close();
	      }
	      return true;
	   }catch(Exception e){
		 
	   }
	   return false;
   }
   /**
    * A name is rejected when its lower-cased form ends with one of the listed extensions, and a
    * dot is not required; rejection shows an error dialog with msg followed by the matching
    * extension.
    */
   public static boolean validateFileType(Component parent, String file, String err, String msg){
      for(int i=0;i<_excludeExt.length;i++){
    	  if(file.toLowerCase().endsWith(_excludeExt[i])){
    		  JOptionPane.showMessageDialog(JOptionPane.getFrameForComponent(parent), msg+_excludeExt[i], err, JOptionPane.ERROR_MESSAGE);
    		  return false;
    	  }
      }
      return true;
   }
   public static int promptConfirmMessage(Component parent, String confirm, String msg){
	  // The return is JOptionPane.YES_OPTION, NO_OPTION or CLOSED_OPTION if the dialog is closed.
	  int retCode = JOptionPane.showConfirmDialog(JOptionPane.getFrameForComponent(parent), msg, confirm, JOptionPane.YES_NO_OPTION);
      return retCode;
   }
   /**
    * The whole file is read into memory as text in the platform default charset and then written
    * out; the copy receives the source's modification time, and any error returns false.
    */
   public static boolean copyFile(File frFile, File toFile){
      try{
    	  StringBuffer sb = new StringBuffer();
    	  FileReader fr = new FileReader(frFile);
    	  long lastModTime = frFile.lastModified();
    	  
    	  char[] cbuff = new char[512];
    	  int nch = 0;
    	  try{
    	     while((nch = fr.read(cbuff, 0, cbuff.length))!= -1){
    	     	 sb.append(new String(cbuff, 0, nch));
    	     }
    	  }finally{
    	     fr.close();
    	  }
    	  FileWriter fw = new FileWriter(toFile);
    	  try{
    	     fw.write(sb.toString());
    	  }finally{
    	     fw.close();
    	  }
          // This is set after the writer closes, because closing would update the time again.
          toFile.setLastModified(lastModTime);
    	  return true;
      }catch(Exception e){
    	  
      }
      return false;
   }
   public static String[] getTokenArray(Template template, int type){
	   StringSubstitutionWrapper ssw = template.getStringsubs();
	   if(ssw != null){
		  return ssw.getTokenArray(type);
	   }
	   // Empty when the template has no definition.
	   return new String[0];
   }
   /**
    * Returns the names (type 0) or before values (type 1) sorted by name; for any other type every
    * slot stays null.
    */
   public static String[] getTokenArray(StringSubsInfoType ssi, int type){
       ChangePairType[] cpairs = ssi.getChangePairArray();
       String[] sortedNames = new String[cpairs.length];
       for(int i=0;i<cpairs.length;i++){
    	   ChangePairType pair = cpairs[i];
    	   sortedNames[i] = pair.getName();
       }
       Arrays.sort(sortedNames);
       
       String[] tokensNames = new String[cpairs.length];
       for(int i=0;i<sortedNames.length;i++){
           // If two pairs share one name, both slots for that name get the value of the later
           // pair.
           for(int j=0;j<cpairs.length;j++){
         	   ChangePairType pair = cpairs[j];
         	   if(pair.getName().equals(sortedNames[i])){
         		   if(type == 0){
         		      tokensNames[i] = pair.getName();
         		   }else if(type == 1){
             		  tokensNames[i] = pair.getBefore();
             	   }
         	   }
            }
       }
	   return tokensNames;
   }
   /**
    * For example "/a/x.txt" becomes "/a/_edit_x.txt"; a name that already starts with the prefix,
    * in any case, is returned unchanged.
    */
   public static String getPrefixFileFulleName(String originalFileName){
	   File f = new File(originalFileName);
	   String parentDir = f.getParent();
	   String baseName = f.getName();
	   String newFullFileName = null;
	   if(!baseName.toLowerCase().startsWith(FILE_PREFIX)){
           newFullFileName = parentDir+File.separator+FILE_PREFIX+baseName;
           return newFullFileName;
	   }
	   return originalFileName;
   }
   public static String getOriginalFileFulleName(String prefixedFileName){
	   File f = new File(prefixedFileName);
	   String parentDir = f.getParent();
	   String baseName = f.getName();
	   String originalFullFileName = null;
	   if(baseName.toLowerCase().startsWith(FILE_PREFIX)){
		   // For example "/a/_edit_x.txt" becomes "/a/x.txt".
		   originalFullFileName = parentDir+File.separator+baseName.substring(FILE_PREFIX.length());
		   return originalFullFileName;
	   }
	   return prefixedFileName;
   }
   /**
    * Only direct children of the container get the listener, and each click on one sends focus to
    * comp.
    */
   public static void transferFocus(final Container container, final Component comp){
	   Component[] allComps = container.getComponents();
	   for(int i=0;i<allComps.length;i++){
		   allComps[i].addMouseListener(new MouseAdapter(){
			  public void mouseClicked(MouseEvent e){
				  comp.requestFocus();
			  }
		   });
	   }
   }
   public static boolean isStringSubsFile(File f){
	   String baseName = f.getName();
	   String parentDir = f.getParent();
	   // The prefix test here counts case, unlike the two name-mapping methods.
	   if(baseName.startsWith(FILE_PREFIX)){
           return true; 
	   }
	   
	   // An unprefixed file also counts when an edited copy exists beside it.
	   File fedit = new File(parentDir+File.separator+FILE_PREFIX+baseName);
	   if(fedit.exists()){
	     return true;
	   }
	   else{
	     return false;  
	   }
   }
}
