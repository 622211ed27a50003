/*
 * Read view of one component schema row: schema credentials, database connection details, and a
 * status that can be written back.
 */
package com.oracle.cie.rcu;

public interface ComponentSchemaInfo {

   public String getSchemaUser();
   
   public String getSchemaPassword();
   
   public String getCompId();
   
   public String getPrefixName();
   
   public String getDbHost();
   
   public String getDbService();
   
   public int  getDbPortNumder();
   
   public String getDbName();

   public String getStatus();

   public void updateStatus(Status status) throws ComponentSchemaException;

   /**
    * INITIALIZED is the status that ComponentSchemaUtil gives each row when it first inserts it.
    */
   public static enum Status {
      INITIALIZED, LOADED;
   }

}
