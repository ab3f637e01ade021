/*
 * Holds the content of a threads constraint: a name and a count, each a TagStringValueType,
 * written with name before count. serializeBody writes each field either as a
 * javax.xml.bind.Element, which supplies its own tag, or inside a name or count wrapper written
 * here. serializeURIs and serializeAttributes forward only the Element case. The inner
 * Unmarshaller is a state machine over SAX-style events that creates a child object for each field
 * and reverts to its parent after count. MaxThreadsConstraintImpl extends this class and hands its
 * content to this Unmarshaller.
 */
package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.MaxThreadsConstraintType;
import com.ixbedor.descriptor.wm.TagStringValueType;
import com.ixbedor.descriptor.wm.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallableObject;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallingContext;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallingEventHandler;
import com.ixbedor.descriptor.wm.impl.runtime.ValidatableObject;
import com.ixbedor.descriptor.wm.impl.runtime.XMLSerializable;
import com.ixbedor.descriptor.wm.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MaxThreadsConstraintTypeImpl implements MaxThreadsConstraintType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Null until set or unmarshalled. It may hold a javax.xml.bind.Element, which serializeBody
     * treats as carrying its own tag, or a plain value that gets a name wrapper.
     */
    protected TagStringValueType _Name;
    protected TagStringValueType _Count;
    public static final Class version = (com.ixbedor.descriptor.wm.impl.JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return MaxThreadsConstraintType.class;
    }

    public TagStringValueType getName() {
        return _Name;
    }

    public void setName(TagStringValueType value) {
        _Name = value;
    }

    public TagStringValueType getCount() {
        return _Count;
    }

    public void setCount(TagStringValueType value) {
        _Count = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MaxThreadsConstraintTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // A value that is a javax.xml.bind.Element supplies its own start and end tags, so only
        // its body is requested. Any other value is wrapped in a name element written here: start
        // tag, namespace declarations, attributes, body, end tag.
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
        // Count follows the same rule and is always written after name, the order the Unmarshaller
        // reads them in.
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
     * Mirrors serializeBody. Only Element-valued fields add attributes to the element currently
     * being written, because plain values already get theirs inside their wrapper tag in
     * serializeBody.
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
     * Same split as serializeAttributes, applied to namespace declarations.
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
        return (MaxThreadsConstraintType.class);
    }

    /**
     * The grammar is deserialized on the first call and cached in a static field shared by all
     * instances; each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Runs the normal constructor, then sets the given state so parsing can start partway
         * through.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (MaxThreadsConstraintTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            if (state == 0) {
                // In state 0 a name start tag creates a NameImpl child that receives the start
                // event itself; 3 is the state to resume in after that child closes.
                if (("name" == ___local)&&("" == ___uri)) {
                    _Name = ((NameImpl) spawnChildFromEnterElement((NameImpl.class), 3, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                if (("name" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
            }
            if (state == 3) {
                // State 3 expects count next; a CountImpl child receives the start tag and resumes
                // this handler in state 4. Trace: name element 0 to 3, count element 3 to 4, then
                // the parent's next event is reverted.
                if (("count" == ___local)&&("" == ___uri)) {
                    _Count = ((CountImpl) spawnChildFromEnterElement((CountImpl.class), 4, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                if (("count" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 5;
                    return ;
                }
            }
            if (state == 4) {
                // State 4 means both fields are read, so any further start tag belongs to the
                // parent.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // States 2 and 6 close a name or count wrapper whose text was read here. The
            // attributes pushed on entry are popped, and the machine moves on to 3 or 4.
            if (state == 2) {
                if (("name" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            }
            if (state == 4) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            if (state == 6) {
                if (("count" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 4;
                    return ;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if (state == 4) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if (state == 4) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Text in state 1 or 5 becomes a TagStringValueTypeImpl child for name or count,
                // resuming in state 2 or 6.
                if (state == 1) {
                    _Name = ((TagStringValueTypeImpl) spawnChildFromText((TagStringValueTypeImpl.class), 2, value));
                    return ;
                }
                // In state 4 the text belongs to the parent and is handed back.
                if (state == 4) {
                    revertToParentFromText(value);
                }
                if (state == 5) {
                    _Count = ((TagStringValueTypeImpl) spawnChildFromText((TagStringValueTypeImpl.class), 6, value));
                    return ;
                }
            } catch (RuntimeException e) {
                // A runtime failure while building a child from the text is reported together with
                // that text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
