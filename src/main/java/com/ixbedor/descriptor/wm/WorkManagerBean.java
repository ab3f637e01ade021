/*
 * Element binding of WorkManagerBeanType, mapped to the work-manager-bean root tag.
 */
package com.ixbedor.descriptor.wm;

public interface WorkManagerBean extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.WorkManagerBeanType {
  
}
