/*
 * Declares a getter-only view of a patch's actions grouped by component. getComponents returns the
 * components, and each Component exposes typed lists of action entries: archives, jars, copies,
 * makes, SQL scripts, SQL procedures, portal entries and hotpatches.
 */
package oracle.glcm.opatch.common.api;

import java.util.List;

public interface PatchActions {
   List<Component> getComponents();

   public interface Component {
      String getName();

      String getVersion();

      /**
       * Returns a Boolean wrapper, so null is possible and unboxing it straight into boolean would
       * throw NullPointerException.
       */
      Boolean isRequired();

      String getSymbol();

      List<Archive> getArchives();

      List<Jar> getJars();

      List<Copy> getCopies();

      List<Make> getMakes();

      /**
       * One-way copies reuse the Copy type, so only the list they come from tells them apart from
       * getCopies entries.
       */
      List<Copy> getOneWayCopies();

      List<Sql> getSqls();

      List<Sqlproc> getSqlprocs();

      /**
       * Despite the singular name, this returns a list of Portal entries.
       */
      List<Portal> getPortal();

      List<Hotpatch> getHotpatchs();

      public interface Hotpatch {
         String getName();

         String getObjectName();

         String getModifiedFunction();

         String getFileName();

         String getPath();

         String getMkpatchParam();
      }

      public interface Portal {
         String getPatchName();
      }

      public interface Sqlproc {
         String getName();

         String getFilePath();

         String getProcTouchedList();
      }

      public interface Sql {
         String getName();

         String getFilePath();

         /**
          * Apply and rollback are separate nullable flags and are read independently.
          */
         Boolean getApply();

         Boolean getRollback();
      }

      public interface Make {
         String getChangeDir();

         String getMakeFile();

         String getMakeTarget();
      }

      public interface Copy {
         String getName();

         String getPath();

         String getFileName();

         Boolean getUpdateTimeStamp();

         String getFileVersion();

         String getDiagnosticString();

         Boolean getRetainPersmission();

         String getShaolue();
      }

      public interface Jar {
         String getName();

         String getPath();

         String getClassName();

         String getShaolue();
      }

      public interface Archive {
         String getName();

         String getPath();

         String getObjectName();

         String getShaolue();
      }
   }
}
