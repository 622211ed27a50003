/*
 * Gives typed, index-based access to the repeated copy-file-definition child elements of a
 * file-definition XML element, backed by the XMLBeans store. Every read, insert, add or remove
 * takes the object's monitor and checks that the object is still attached to its document. It then
 * asks the store for children matching the one qualified name held in the static field, so all
 * members work on the same list in document order.
 */
package com.oracle.cie.domain.xml.filedefinition.impl;

import com.oracle.cie.domain.xml.filedefinition.CopyFileDefinitionType;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML FileDefinitionType(@http://xmlns.oracle.com/cie/config/file-definition).
 *
 */
public class FileDefinitionTypeImpl extends XmlComplexContentImpl implements FileDefinitionType
{
  private static final long serialVersionUID = 1L;
  
  public FileDefinitionTypeImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Qualified name shared by all accessors; the store matches children on both namespace and local
   * name, so an element with this local name in another namespace is not counted.
   */
  private static final javax.xml.namespace.QName COPYFILEDEFINITION$0 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/config/file-definition", "copy-file-definition");
  
  
  /**
   * Gets array of all "copy-file-definition" elements
   */
  public CopyFileDefinitionType[] getCopyFileDefinitionArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      // Collects matching children in document order; with none present the result is an empty
      // array rather than null.
      get_store().find_all_element_users(COPYFILEDEFINITION$0, targetList);
      CopyFileDefinitionType[] result = new CopyFileDefinitionType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }
  
  /**
   * Gets ith "copy-file-definition" element
   */
  public CopyFileDefinitionType getCopyFileDefinitionArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      CopyFileDefinitionType target = null;
      target = (CopyFileDefinitionType)get_store().find_element_user(COPYFILEDEFINITION$0, i);
      // The store yields null for an index past the end, and that null is turned into an exception
      // instead of being returned.
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  /**
   * Returns number of "copy-file-definition" element
   */
  public int sizeOfCopyFileDefinitionArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(COPYFILEDEFINITION$0);
    }
  }
  
  /**
   * Sets array of all "copy-file-definition" element
   */
  public void setCopyFileDefinitionArray(CopyFileDefinitionType[] copyFileDefinitionArray)
  {
    check_orphaned();
    // Replaces the whole run of copy-file-definition children with the given array through the
    // base-class helper.
    arraySetterHelper(copyFileDefinitionArray, COPYFILEDEFINITION$0);
  }
  
  /**
   * Sets ith "copy-file-definition" element
   */
  public void setCopyFileDefinitionArray(int i, CopyFileDefinitionType copyFileDefinition)
  {
    // Replaces only the child at index i through the base-class helper; the other children keep
    // their positions.
    generatedSetterHelperImpl(copyFileDefinition, COPYFILEDEFINITION$0, i, (short) 2);
  }
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "copy-file-definition" element
   */
  public CopyFileDefinitionType insertNewCopyFileDefinition(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      CopyFileDefinitionType target = null;
      // The new empty element goes in at position i, so the former element i and every later one
      // move up one index.
      target = (CopyFileDefinitionType)get_store().insert_element_user(COPYFILEDEFINITION$0, i);
      return target;
    }
  }
  
  /**
   * Appends and returns a new empty value (as xml) as the last "copy-file-definition" element
   */
  public CopyFileDefinitionType addNewCopyFileDefinition()
  {
    synchronized (monitor())
    {
      check_orphaned();
      CopyFileDefinitionType target = null;
      target = (CopyFileDefinitionType)get_store().add_element_user(COPYFILEDEFINITION$0);
      return target;
    }
  }
  
  /**
   * Removes the ith "copy-file-definition" element
   */
  public void removeCopyFileDefinition(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Deletes the child at index i; later children move down one index.
      get_store().remove_element(COPYFILEDEFINITION$0, i);
    }
  }
}
