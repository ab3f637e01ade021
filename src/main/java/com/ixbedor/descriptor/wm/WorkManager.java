/*
 * Element binding of WorkManagerType, mapped to the work-manager root tag.
 */
package com.ixbedor.descriptor.wm;

public interface WorkManager extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.WorkManagerType{
  
}
