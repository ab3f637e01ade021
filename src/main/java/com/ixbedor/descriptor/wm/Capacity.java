/*
 * Capacity element binding, combining the XML element marker with CapacityType's name and count.
 */
package com.ixbedor.descriptor.wm;

public interface Capacity extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.CapacityType
{
}
