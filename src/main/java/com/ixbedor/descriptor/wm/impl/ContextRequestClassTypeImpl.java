/*
 * Holds a request class made of one name value and a list of context cases, and converts it to and
 * from XML. serializeBody writes the name first and then each list entry in order. Children that
 * are themselves elements write their own tags, while plain type objects get a "name" or
 * "context-case" wrapper written here. The URI and attribute passes follow the same split, so they
 * only visit element-typed children. The inner Unmarshaller fills _Name and the list as child
 * handlers return.
 */
package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.ContextRequestClassType;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ContextRequestClassTypeImpl implements ContextRequestClassType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until _getContextCase first runs; the serialize loops treat null as an empty list
     * without creating one.
     */
    protected ListImpl _ContextCase;
    protected TagStringValueType _Name;
    public static final Class version = (com.ixbedor.descriptor.wm.impl.JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ContextRequestClassType.class;
    }

    /**
     * Creates the backing list on first use, so every later call returns the same instance.
     */
    protected ListImpl _getContextCase() {
        if (_ContextCase == null) {
            _ContextCase = new ListImpl(new ArrayList());
        }
        return _ContextCase;
    }

    /**
     * Returns the live list with no copy, so callers add or remove cases directly; there is no
     * setter for it.
     */
    public List getContextCase() {
        return _getContextCase();
    }

    public TagStringValueType getName() {
        return _Name;
    }

    public void setName(TagStringValueType value) {
        _Name = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ContextRequestClassTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // An Element child writes its own tag within its body, so only childAsBody is called. Any
        // other object is wrapped in a "name" tag that gets its URIs and attributes from the
        // child.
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
        int idx = 0;
        // len is fixed before the loop. Each pass advances idx by exactly one through the
        // post-increment in that branch's last call. Example: with [ContextCaseImpl,
        // ContextCaseTypeImpl], the first pass writes entry 0 by childAsBody alone and idx becomes
        // 1. The second pass wraps entry 1 in a "context-case" tag and idx becomes 2, ending the
        // loop.
        int len = ((_ContextCase == null)? 0 :_ContextCase.size());
        while (idx!= len) {
            if (_ContextCase.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _ContextCase.get(idx ++)), "ContextCase");
            } else {
                context.startElement("", "context-case");
                context.childAsURIs(((JAXBObject) _ContextCase.get(idx)), "ContextCase");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _ContextCase.get(idx)), "ContextCase");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _ContextCase.get(idx ++)), "ContextCase");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Only element children contribute here. A non-element child's attributes go on the
        // wrapper tag that serializeBody writes for it, so emitting them now would place them on
        // the parent's tag.
        if (_Name instanceof Element) {
            context.childAsAttributes(((JAXBObject) _Name), "Name");
        }
        int idx = 0;
        int len = ((_ContextCase == null)? 0 :_ContextCase.size());
        while (idx!= len) {
            if (_ContextCase.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _ContextCase.get(idx ++)), "ContextCase");
            } else {
                // A skipped entry must still advance idx, or the loop would never reach len.
                idx += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        // Same split as serializeAttributes, applied to namespace declarations.
        if (_Name instanceof Element) {
            context.childAsURIs(((JAXBObject) _Name), "Name");
        }
        int idx = 0;
        int len = ((_ContextCase == null)? 0 :_ContextCase.size());
        while (idx!= len) {
            if (_ContextCase.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _ContextCase.get(idx ++)), "ContextCase");
            } else {
                idx += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return (ContextRequestClassType.class);
    }

    /**
     * The grammar is decoded on the first call and kept in the static field for all later calls.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine reading "name", then one or more "context-case" elements.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Starts the machine at a given state, assigned after the plain constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (ContextRequestClassTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            if (state == 0) {
                if (("name" == ___local)&&("" == ___uri)) {
                    // A "name" start tag in state 0 builds a NameImpl from the event and stores
                    // it; parsing continues in state 3, where a context case is expected.
                    _Name = ((NameImpl) spawnChildFromEnterElement((NameImpl.class), 3, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                if (("name" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
            }
            // States 3 and 4 both accept "context-case": 3 for the first entry and 4 for each
            // later one. Every entry leads to 4, so cases append in document order. Example: two
            // cases step 3 to 4 to 4 and leave a list of size 2.
            if ((state == 3)||(state == 4)) {
                if (("context-case" == ___local)&&("" == ___uri)) {
                    _getContextCase().add(((ContextCaseImpl) spawnChildFromEnterElement((ContextCaseImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                    return ;
                }
                if (("context-case" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    state = 5;
                    return ;
                }
            }
            // Only state 4, reached after at least one case, hands an unmatched start tag to the
            // parent; in state 3 it falls to the base handler.
            if (state == 4) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            if (state == 5) {
                if ((("user-name" == ___local)||("group-name" == ___local))&&("" == ___uri)) {
                    _getContextCase().add(((ContextCaseTypeImpl) spawnChildFromEnterElement((ContextCaseTypeImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                    return ;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if (state == 2) {
                if (("name" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            }
            // An end tag arriving in state 4 likewise belongs to the enclosing element and is
            // handed back.
            if (state == 4) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            if (state == 6) {
                if (("context-case" == ___local)&&("" == ___uri)) {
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
            // Attribute events in state 4 also belong to the parent.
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
            // A RuntimeException raised while building a child from text goes to
            // handleUnexpectedTextException instead of propagating.
            try {
                if (state == 1) {
                    _Name = ((TagStringValueTypeImpl) spawnChildFromText((TagStringValueTypeImpl.class), 2, value));
                    return ;
                }
                // In state 4, text after the last case goes back to the parent; states with no
                // branch ignore it.
                if (state == 4) {
                    revertToParentFromText(value);
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
