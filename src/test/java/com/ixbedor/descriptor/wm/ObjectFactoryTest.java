/*
 * Reads ObjectFactory's private static defaultImplementations map by reflection and checks that
 * newInstance returns, for each interface key, an object implementing that interface. It then
 * checks that a JAXBContext can be created for the package. The size bound of more than 30 keeps
 * the loop from passing trivially on an empty or partly filled map.
 */
package com.ixbedor.descriptor.wm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class ObjectFactoryTest {

    @Test
    public void everyMappedInterfaceHasAnImplementationAndTheContextLoads() throws Exception {
        Field field = ObjectFactory.class.getDeclaredField("defaultImplementations");
        field.setAccessible(true);
        Map implementations = (Map) field.get(null);
        assertTrue(implementations.size() > 30);
        ObjectFactory factory = new ObjectFactory();
        for (Iterator it = implementations.keySet().iterator(); it.hasNext();) {
            Class contentInterface = (Class) it.next();
            assertTrue(contentInterface.getName(), contentInterface.isInstance(factory.newInstance(contentInterface)));
        }
        assertNotNull(JAXBContext.newInstance("com.ixbedor.descriptor.wm"));
    }
}
