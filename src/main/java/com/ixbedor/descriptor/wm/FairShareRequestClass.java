/*
 * Element binding of FairShareRequestClassType, mapped to the fair-share-request-class root tag.
 */
package com.ixbedor.descriptor.wm;

public interface FairShareRequestClass extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.FairShareRequestClassType {
	
}
