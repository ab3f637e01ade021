/*
 * Contract for reading a Wm tree from a named resource and writing one back.
 */
package com.ixbedor.descriptor.wm;

public interface WmDescriptor {
	
	public Wm importXml(String wmResource);
	
	public void exportXml(String wmResource, Wm wm);

}
