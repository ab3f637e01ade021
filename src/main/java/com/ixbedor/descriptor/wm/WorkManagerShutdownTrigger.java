package com.ixbedor.descriptor.wm;

/**
 * Element form of WorkManagerShutdownTriggerType, registered for the root
 * "work-manager-shutdown-trigger" tag.
 */
public interface WorkManagerShutdownTrigger extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.WorkManagerShutdownTriggerType {

}
