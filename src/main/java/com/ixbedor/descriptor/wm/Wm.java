/*
 * Element binding of WmType, mapped to the wm root tag.
 */
package com.ixbedor.descriptor.wm;

public interface Wm extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.WmType{
	
}
