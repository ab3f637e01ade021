package com.ixbedor.descriptor.wm.impl;

/**
 * Version of the JAXB runtime these classes are written for; the runtime reads it through
 * ObjectFactory.version when it joins several packages into one context.
 */
public class JAXBVersion {

    /**
     * Every class in this package refers to this class through its static version field.
     */
    public final static String version = "1.0.6";

}
