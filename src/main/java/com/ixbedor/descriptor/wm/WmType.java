/*
 * Root content: a raw list of servlet entries plus one work manager.
 */
package com.ixbedor.descriptor.wm;

public interface WmType {
	
	public java.util.List getIxbedorServlet();
	
	public WorkManagerType getWorkManager();
	
	public void setWorkManager(WorkManagerType value);
	
}
