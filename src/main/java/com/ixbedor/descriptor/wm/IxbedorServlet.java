package com.ixbedor.descriptor.wm;

/**
 * Element form of IxbedorServletType, registered for the root "ixbedor-servlet" tag.
 */
public interface IxbedorServlet extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.IxbedorServletType {

}
