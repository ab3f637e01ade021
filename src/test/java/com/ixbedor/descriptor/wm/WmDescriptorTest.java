/*
 * Round-trips the sample from WmReadTest through WmDescriptorImpl's exportXml and importXml in a
 * temporary folder, and checks how failures surface. Importing a nonexistent file must throw a
 * RuntimeException caused by a JAXBException. Exporting into a nonexistent subdirectory must throw
 * one caused by an IOException. Each fail() breaks the test if no exception is thrown.
 */
package com.ixbedor.descriptor.wm;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixbedor.descriptor.wm.impl.WmDescriptorImpl;

import java.io.File;
import java.io.IOException;

import javax.xml.bind.JAXBException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WmDescriptorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void exportsAndImportsADescriptorFile() throws Exception {
        // The TemporaryFolder rule creates a fresh directory for each test and deletes it
        // afterwards, so the files do not outlive the run.
        String path = new File(folder.getRoot(), "wm.xml").getPath();
        WmDescriptor descriptor = new WmDescriptorImpl();
        descriptor.exportXml(path, WmReadTest.readSample());
        WmReadTest.assertSampleValues(descriptor.importXml(path));
    }

    @Test
    public void failuresLeaveUncheckedWithTheirCause() throws Exception {
        WmDescriptor descriptor = new WmDescriptorImpl();
        try {
            descriptor.importXml(new File(folder.getRoot(), "missing.xml").getPath());
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof JAXBException);
        }
        try {
            // The missing subdirectory is never created, so the output file cannot be opened.
            descriptor.exportXml(new File(folder.getRoot(), "missing/wm.xml").getPath(), WmReadTest.readSample());
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
    }
}
