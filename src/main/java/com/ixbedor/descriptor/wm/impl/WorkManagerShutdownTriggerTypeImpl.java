/*
 * Holds the content of a shutdown trigger: a max stuck thread time and a stuck thread count, both
 * TagStringValueType values, always written in that order. serializeBody emits each value as its
 * own child element unless the value is itself an Element, in which case the value supplies its
 * own tags. serializeURIs and serializeAttributes pass such a value's namespaces and attributes up
 * to the tag being written by the caller. The inner Unmarshaller moves from state 0 to 3 on
 * reading max-stuck-thread-time and from 3 to 4 on reading stuck-thread-count, then returns
 * control to its parent.
 */
package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.WorkManagerShutdownTriggerType;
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

public class WorkManagerShutdownTriggerTypeImpl implements WorkManagerShutdownTriggerType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Both values start null and are set through the setters or by the Unmarshaller. Serialization
     * casts each to JAXBObject, so a non-null value that is not one makes the cast throw
     * ClassCastException.
     */
    protected TagStringValueType _MaxStuckThreadTime;
    protected TagStringValueType _StuckThreadCount;
    public static final Class version = (com.ixbedor.descriptor.wm.impl.JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return WorkManagerShutdownTriggerType.class;
    }

    /**
     * Plain accessors with no copying or validation. What serializeBody writes depends on the
     * runtime type of the stored value.
     */
    public TagStringValueType getMaxStuckThreadTime() {
        return _MaxStuckThreadTime;
    }

    public void setMaxStuckThreadTime(TagStringValueType value) {
        _MaxStuckThreadTime = value;
    }

    public TagStringValueType getStuckThreadCount() {
        return _StuckThreadCount;
    }

    public void setStuckThreadCount(TagStringValueType value) {
        _StuckThreadCount = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WorkManagerShutdownTriggerTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes max-stuck-thread-time before stuck-thread-count, the order the Unmarshaller accepts.
     * An Element value writes its own tags, so only its body is requested. Any other value,
     * including null because null is not an instance of Element, is wrapped here in a start and
     * end tag, with namespace declarations and attributes taken from the value.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (_MaxStuckThreadTime instanceof Element) {
            context.childAsBody(((JAXBObject) _MaxStuckThreadTime), "MaxStuckThreadTime");
        } else {
            context.startElement("", "max-stuck-thread-time");
            context.childAsURIs(((JAXBObject) _MaxStuckThreadTime), "MaxStuckThreadTime");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _MaxStuckThreadTime), "MaxStuckThreadTime");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _MaxStuckThreadTime), "MaxStuckThreadTime");
            context.endElement();
        }
        // The same two branches apply to the stuck thread count, with stuck-thread-count as the
        // wrapping tag.
        if (_StuckThreadCount instanceof Element) {
            context.childAsBody(((JAXBObject) _StuckThreadCount), "StuckThreadCount");
        } else {
            context.startElement("", "stuck-thread-count");
            context.childAsURIs(((JAXBObject) _StuckThreadCount), "StuckThreadCount");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _StuckThreadCount), "StuckThreadCount");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _StuckThreadCount), "StuckThreadCount");
            context.endElement();
        }
    }

    /**
     * Only Element values pass their attributes up to the tag the caller is writing. For other
     * values serializeBody already puts the attributes on the child tag it creates.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_MaxStuckThreadTime instanceof Element) {
            context.childAsAttributes(((JAXBObject) _MaxStuckThreadTime), "MaxStuckThreadTime");
        }
        if (_StuckThreadCount instanceof Element) {
            context.childAsAttributes(((JAXBObject) _StuckThreadCount), "StuckThreadCount");
        }
    }

    /**
     * Mirrors serializeAttributes for namespace declarations: only Element values contribute to
     * the caller's tag.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (_MaxStuckThreadTime instanceof Element) {
            context.childAsURIs(((JAXBObject) _MaxStuckThreadTime), "MaxStuckThreadTime");
        }
        if (_StuckThreadCount instanceof Element) {
            context.childAsURIs(((JAXBObject) _StuckThreadCount), "StuckThreadCount");
        }
    }

    public Class getPrimaryInterface() {
        return (WorkManagerShutdownTriggerType.class);
    }

    /**
     * The grammar is deserialized once per class while the field is null; every call returns a new
     * REDocumentDeclaration over it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 expects max-stuck-thread-time, state 3 expects stuck-thread-count, and state 4 means
     * both values have been read.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (WorkManagerShutdownTriggerTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // In state 0 a max-stuck-thread-time tag creates a MaxStuckThreadTimeImpl that
            // consumes the whole child element. The returned object is stored in the field, and
            // parsing resumes at state 3.
            if (state == 0) {
                if (("max-stuck-thread-time" == ___local)&&("" == ___uri)) {
                    _MaxStuckThreadTime = ((MaxStuckThreadTimeImpl) spawnChildFromEnterElement((MaxStuckThreadTimeImpl.class), 3, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                if (("max-stuck-thread-time" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
            }
            if (state == 3) {
                // In state 3 a stuck-thread-count tag is handled the same way with
                // StuckThreadCountImpl, resuming at state 4 with both fields set.
                if (("stuck-thread-count" == ___local)&&("" == ___uri)) {
                    _StuckThreadCount = ((StuckThreadCountImpl) spawnChildFromEnterElement((StuckThreadCountImpl.class), 4, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                if (("stuck-thread-count" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 5;
                    return ;
                }
            }
            // State 4 ends this content, so the next start tag is passed back to the parent
            // handler unchanged.
            if (state == 4) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if (state == 2) {
                if (("max-stuck-thread-time" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            }
            // An end tag in state 4 closes the enclosing element, for example
            // work-manager-shutdown-trigger, and is handed to the parent, which pops that
            // element's attributes.
            if (state == 4) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            if (state == 6) {
                if (("stuck-thread-count" == ___local)&&("" == ___uri)) {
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
            // A RuntimeException raised while text is handled is reported through
            // handleUnexpectedTextException instead of propagating.
            try {
                if (state == 1) {
                    _MaxStuckThreadTime = ((TagStringValueTypeImpl) spawnChildFromText((TagStringValueTypeImpl.class), 2, value));
                    return ;
                }
                if (state == 4) {
                    revertToParentFromText(value);
                }
                if (state == 5) {
                    _StuckThreadCount = ((TagStringValueTypeImpl) spawnChildFromText((TagStringValueTypeImpl.class), 6, value));
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
