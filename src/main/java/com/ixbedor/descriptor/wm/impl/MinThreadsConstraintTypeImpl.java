/*
 * Holds a pair of TagStringValueType values, name and count, and maps them to and from XML. Three
 * serialize methods write them through an XMLSerializer: URIs, then attributes, then body. The
 * inner Unmarshaller is a SAX-driven state machine that reads the same two children, name before
 * count, and fills the two fields. Child objects are spawned through the UnmarshallingContext, and
 * each returns control to a given state. createRawValidator builds a schema-based validator from a
 * grammar shared by all instances.
 */
package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.MinThreadsConstraintType;
import com.ixbedor.descriptor.wm.TagStringValueType;
import com.ixbedor.descriptor.wm.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallableObject;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallingContext;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallingEventHandler;
import com.ixbedor.descriptor.wm.impl.runtime.ValidatableObject;
import com.ixbedor.descriptor.wm.impl.runtime.XMLSerializable;
import com.ixbedor.descriptor.wm.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MinThreadsConstraintTypeImpl implements MinThreadsConstraintType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Set during unmarshalling, either as a spawned NameImpl in state 0 or from element text in
     * state 1. Written back as the name child.
     */
    protected TagStringValueType _Name;
    /**
     * Set during unmarshalling, either as a spawned CountImpl in state 3 or from element text in
     * state 5. Written back as the count child.
     */
    protected TagStringValueType _Count;
    public final static Class version = (JAXBVersion.class);
    /**
     * Static, so it is built on the first createRawValidator call and reused by every instance
     * afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.ixbedor.descriptor.wm.MinThreadsConstraintType.class);
    }

    public TagStringValueType getName() {
        return this._Name;
    }

    public void setName(TagStringValueType value) {
        this._Name = value;
    }

    public TagStringValueType getCount() {
        return this._Count;
    }

    public void setCount(TagStringValueType value) {
        this._Count = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes name before count, the same order the Unmarshaller expects. An Element child writes
     * its own tag, so only its body is requested. Otherwise this method writes the wrapper itself
     * in the serializer's required order: start, URIs, endNamespaceDecls, attributes,
     * endAttributes, body, end.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (_Name instanceof Element) {
            context.childAsBody(((JAXBObject) _Name), "Name");
        } else {
            context.startElement("", "name");
            context.childAsURIs(((JAXBObject) _Name), "Name");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Name), "Name");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Name), "Name");
            context.endElement();
        }
        if (_Count instanceof Element) {
            context.childAsBody(((JAXBObject) _Count), "Count");
        } else {
            context.startElement("", "count");
            context.childAsURIs(((JAXBObject) _Count), "Count");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Count), "Count");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Count), "Count");
            context.endElement();
        }
    }

    /**
     * Only Element children add attributes at this level. A non-Element child's attributes go
     * inside the wrapper written by serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Name instanceof Element) {
            context.childAsAttributes(((JAXBObject) _Name), "Name");
        }
        if (_Count instanceof Element) {
            context.childAsAttributes(((JAXBObject) _Count), "Count");
        }
    }

    /**
     * Mirrors serializeAttributes: namespace URIs are gathered here only for Element children.
     * Non-Element children declare theirs inside their own wrapper.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (_Name instanceof Element) {
            context.childAsURIs(((JAXBObject) _Name), "Name");
        }
        if (_Count instanceof Element) {
            context.childAsURIs(((JAXBObject) _Count), "Count");
        }
    }

    public Class getPrimaryInterface() {
        return (com.ixbedor.descriptor.wm.MinThreadsConstraintType.class);
    }

    /**
     * The grammar is deserialized once and cached in the static field. Each call still returns a
     * new REDocumentDeclaration over that shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine reading the "name" and "count" child elements in order.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the machine at a later state rather than 0, for example at 3 to read
         * only the count child.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return MinThreadsConstraintTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            outer : while (true) {
                // State 0 expects name and state 3 expects count. State 4 means both are read.
                // States 1 and 2 (and 5 and 6) cover name (and count) read as text between the
                // open and close tags.
                switch (state) {
                    case  0 :
                        // The == test compares references, so a match needs the incoming strings
                        // to be the same instances as these literals.
                        if (("name" == ___local)&&("" == ___uri)) {
                            // The 3 passed here is the return state: once the spawned child
                            // finishes, this machine resumes in state 3, ready for count.
                            _Name = ((NameImpl) spawnChildFromEnterElement((NameImpl.class),3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("name" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("count" == ___local)&&("" == ___uri)) {
                            // Return state 4: after count, nothing more is expected from this
                            // object.
                            _Count = ((CountImpl) spawnChildFromEnterElement((CountImpl.class),4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("count" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 5;
                            return ;
                        }
                        break;
                    case  4 :
                        // In state 4 both children are done, so any further element belongs to the
                        // enclosing object and is handed back to the parent.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    // Ending an element in state 3 means count never appeared. Control falls
                    // through to the superclass handler, as it does for any unmatched state.
                    case  3 :
                        break outer;
                    case  2 :
                        // State 2 follows the name text. Its closing tag pops the attributes
                        // pushed on entry and moves to state 3.
                        if (("name" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        // The closing count tag, after its text, pops the pushed attributes and
                        // finishes in state 4.
                        if (("count" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // States 0 and 3 exit the loop just like unlisted states, so both reach the
            // superclass. Only state 4 is handled here, returning the attribute to the parent.
            outer : while (true) {
                switch (state) {
                    case  0 :
                        break outer;
                    case  3 :
                        break outer;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // As in enterAttribute, only state 4 is handled locally. Every other state defers to
            // the superclass.
            outer : while (true) {
                switch (state) {
                    case  0 :
                        break outer;
                    case  3 :
                        break outer;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                outer : while (true) {
                    switch (state) {
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            // Text in state 1 becomes a TagStringValueTypeImpl for name. The
                            // machine then waits in state 2 for the closing tag.
                            _Name = ((TagStringValueTypeImpl) spawnChildFromText((TagStringValueTypeImpl.class),2, value));
                            return ;
                        case  5 :
                            // Text in state 5 becomes the count value, and the machine then waits
                            // in state 6 for the closing tag.
                            _Count = ((TagStringValueTypeImpl) spawnChildFromText((TagStringValueTypeImpl.class),6, value));
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while turning the text into a child is passed, with
                // the text, to handleUnexpectedTextException instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
