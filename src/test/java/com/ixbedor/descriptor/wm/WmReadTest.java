/*
 * Reads work-manager descriptors through JAXB and checks the resulting object trees against known
 * values. There are two read paths. readSample applies an Unmarshaller from a JAXBContext built on
 * the package name to the classpath resource /wm.xml. read applies the ObjectFactory's own
 * unmarshaller to inline XML strings. assertSampleValues holds the expected contents of the
 * sample, and WmWriteTest reuses it, together with these helpers, to check trees it has written
 * and read back. The remaining tests cover an empty root, a root other than wm, and documents that
 * must be rejected.
 */
package com.ixbedor.descriptor.wm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;

import org.junit.Test;
import org.xml.sax.InputSource;

public class WmReadTest {

    /**
     * A new context and unmarshaller are built on every call, so callers share no unmarshaller
     * state.
     */
    static Unmarshaller unmarshaller() throws Exception {
        return JAXBContext.newInstance("com.ixbedor.descriptor.wm").createUnmarshaller();
    }

    /**
     * The leading slash resolves wm.xml from the classpath root, not from this class's package.
     * The cast assumes the document's root element is wm.
     */
    static Wm readSample() throws Exception {
        return (Wm) unmarshaller().unmarshal(WmReadTest.class.getResource("/wm.xml"));
    }

    /**
     * The result is returned as Object because the root may be any element the factory knows. Each
     * caller casts it to the type it expects.
     */
    static Object read(String xml) throws Exception {
        return new ObjectFactory().createUnmarshaller().unmarshal(new InputSource(new StringReader(xml)));
    }

    /** Asserts every value of src/test/resources/wm.xml. */
    static void assertSampleValues(WmType wm) {
        // The lists are untyped, so each item is cast. The index checks rely on items keeping
        // their document order.
        List servlets = wm.getIxbedorServlet();
        assertEquals(2, servlets.size());
        IxbedorServletType order = (IxbedorServletType) servlets.get(0);
        assertEquals("OrderServlet", order.getServletName().getValue());
        assertEquals(2, order.getSchedulePolicy().size());
        assertEquals("fifo", ((TagStringValueType) order.getSchedulePolicy().get(0)).getValue());
        assertEquals("priority", ((TagStringValueType) order.getSchedulePolicy().get(1)).getValue());
        IxbedorServletType report = (IxbedorServletType) servlets.get(1);
        assertEquals("ReportServlet", report.getServletName().getValue());
        assertTrue(report.getSchedulePolicy().isEmpty());

        List beans = wm.getWorkManager().getWorkManagerBean();
        assertEquals(3, beans.size());
        WorkManagerBeanType orderWork = (WorkManagerBeanType) beans.get(0);
        assertEquals("OrderWork", orderWork.getName().getValue());
        assertEquals("OrderShare", orderWork.getFairShareRequestClass().getName().getValue());
        // Numeric settings such as the fair share are compared as text, so "80" must equal the
        // element content exactly.
        assertEquals("80", orderWork.getFairShareRequestClass().getFairShare().getValue());
        assertEquals("OrderMax", orderWork.getMaxThreadsConstraint().getName().getValue());
        assertEquals("20", orderWork.getMaxThreadsConstraint().getCount().getValue());
        assertEquals("OrderMin", orderWork.getMinThreadsConstraint().getName().getValue());
        assertEquals("2", orderWork.getMinThreadsConstraint().getCount().getValue());
        assertEquals("OrderCapacity", orderWork.getCapacity().getName().getValue());
        assertEquals("500", orderWork.getCapacity().getCount().getValue());
        assertEquals("600", orderWork.getWorkManagerShutdownTrigger().getMaxStuckThreadTime().getValue());
        assertEquals("3", orderWork.getWorkManagerShutdownTrigger().getStuckThreadCount().getValue());
        // Request classes that the sample leaves out of a bean read back as null, not as empty
        // objects.
        assertNull(orderWork.getResponseTimeRequestClass());
        assertNull(orderWork.getContextRequestClass());

        WorkManagerBeanType reportWork = (WorkManagerBeanType) beans.get(1);
        assertEquals("ReportWork", reportWork.getName().getValue());
        assertEquals("ReportGoal", reportWork.getResponseTimeRequestClass().getName().getValue());
        assertEquals("2000", reportWork.getResponseTimeRequestClass().getGoalMs().getValue());
        assertNull(reportWork.getFairShareRequestClass());
        assertNull(reportWork.getMaxThreadsConstraint());
        assertNull(reportWork.getCapacity());
        assertNull(reportWork.getWorkManagerShutdownTrigger());

        WorkManagerBeanType adminWork = (WorkManagerBeanType) beans.get(2);
        assertEquals("AdminWork", adminWork.getName().getValue());
        ContextRequestClassType context = adminWork.getContextRequestClass();
        assertEquals("AdminContext", context.getName().getValue());
        // Each case here names only one of user or group, and the other must read back as null.
        assertEquals(2, context.getContextCase().size());
        ContextCaseType byUser = (ContextCaseType) context.getContextCase().get(0);
        assertEquals("alice", byUser.getUserName().getValue());
        assertNull(byUser.getGroupName());
        assertEquals("AdminUrgent", byUser.getRequestClassName().getValue());
        ContextCaseType byGroup = (ContextCaseType) context.getContextCase().get(1);
        assertEquals("operators", byGroup.getGroupName().getValue());
        assertNull(byGroup.getUserName());
        assertEquals("AdminNormal", byGroup.getRequestClassName().getValue());
    }

    @Test
    public void readsEveryPartOfTheDocument() throws Exception {
        assertSampleValues(readSample());
    }

    @Test
    public void readsAnEmptyDescriptor() throws Exception {
        // An empty wm root still gives an empty servlet list rather than null, while the missing
        // work-manager is null.
        Wm wm = (Wm) read("<wm/>");
        assertTrue(wm.getIxbedorServlet().isEmpty());
        assertNull(wm.getWorkManager());
    }

    @Test
    public void readsADocumentRootedAtAnotherRootTag() throws Exception {
        // A capacity root is read as a Capacity element object, so read is not tied to wm roots.
        Object capacity = read("<capacity><name>Pool</name><count>7</count></capacity>");
        assertTrue(capacity instanceof Capacity);
        assertEquals("Pool", ((Capacity) capacity).getName().getValue());
        assertEquals("7", ((Capacity) capacity).getCount().getValue());
    }

    @Test
    public void refusesElementsOutOfPlaceOrUnknown() throws Exception {
        // Each document breaks one rule: name and count swapped, work-manager placed before
        // ixbedor-servlet, an unknown child, and wm in a foreign namespace.
        String[] documents = {
            "<capacity><count>7</count><name>Pool</name></capacity>",
            "<wm><work-manager/><ixbedor-servlet><servlet-name>s</servlet-name></ixbedor-servlet></wm>",
            "<wm><unknown/></wm>",
            "<wm xmlns='urn:other'/>",
        };
        for (int i = 0; i < documents.length; i++) {
            try {
                read(documents[i]);
                // fail throws an AssertionError, which the catch below does not match. An accepted
                // document therefore fails the test instead of being swallowed.
                fail("accepted " + documents[i]);
            } catch (UnmarshalException expected) {
            }
        }
    }
}
