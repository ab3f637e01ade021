/*
 * Models the content of a "wm" element as a list of ixbedor-servlet children followed by an
 * optional work-manager child, and converts it between objects and XML. Writing goes through an
 * XMLSerializer in three passes (serializeURIs, serializeAttributes, serializeBody), each walking
 * the same list and field in order. Reading is driven by SAX-style events fed to the inner
 * Unmarshaller, a state machine that spawns child objects, adds them to the list or stores them in
 * _WorkManager, and hands control back to its parent once the content ends. Both directions share
 * the lazily created list and the work-manager field.
 */
package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.WmType;
import com.ixbedor.descriptor.wm.WorkManagerType;
import com.ixbedor.descriptor.wm.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallableObject;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallingContext;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallingEventHandler;
import com.ixbedor.descriptor.wm.impl.runtime.ValidatableObject;
import com.ixbedor.descriptor.wm.impl.runtime.XMLSerializable;
import com.ixbedor.descriptor.wm.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * getPrimaryInterface and createRawValidator serve validation, createUnmarshaller serves reading,
 * and the three serialize methods serve writing.
 */
public class WmTypeImpl
		implements WmType, JAXBObject, UnmarshallableObject, XMLSerializable,
		ValidatableObject {


	/**
	 * Created only on first access through _getIxbedorServlet; while it is null the serialize
	 * methods treat it as length 0 without creating it.
	 */
	protected ListImpl _IxbedorServlet;

	/**
	 * Null when no work-manager child is present; reading stores either a WorkManagerImpl or a
	 * WorkManagerTypeImpl here.
	 */
	protected WorkManagerType _WorkManager;

	public final static Class version = (com.ixbedor.descriptor.wm.impl.JAXBVersion.class);

	private final static Class PRIMARY_INTERFACE_CLASS() {
		return (com.ixbedor.descriptor.wm.WmType.class);
	}


	/**
	 * Every add during unmarshalling goes through this method, so the list exists before the first
	 * child is stored.
	 */
	protected ListImpl _getIxbedorServlet() {
		if (_IxbedorServlet == null) {
			_IxbedorServlet = new ListImpl(new ArrayList());
		}
		return _IxbedorServlet;
	}

	/**
	 * Returns the object held in the field, not a copy made here, so callers see the same list
	 * that serializeBody later walks.
	 */
	public List getIxbedorServlet() {
		return this._getIxbedorServlet();
	}

	public WorkManagerType getWorkManager() {
		return _WorkManager;
	}

	public void setWorkManager(WorkManagerType value) {
		_WorkManager = value;
	}

	public UnmarshallingEventHandler createUnmarshaller(
			UnmarshallingContext context) {
		return new Unmarshaller(context);
	}

	/**
	 * Items that are an Element write their own tag and are emitted with childAsBody alone; other
	 * items are wrapped in an ixbedor-servlet tag, with namespace declarations, then attributes,
	 * then body written in that order. For example, with a list of [element e, plain t], idx 0
	 * writes e and moves to 1, then idx 1 writes an ixbedor-servlet tag around t and moves to 2,
	 * which equals len and ends the loop.
	 */
	public void serializeBody(XMLSerializer context) throws SAXException {
		int idx = 0;
		int len = ((this._IxbedorServlet == null) ? 0
				: this._IxbedorServlet.size());
		while (idx != len) {
			if (this._IxbedorServlet.get(idx) instanceof Element) {
				context.childAsBody(((JAXBObject) this._IxbedorServlet
						.get(idx++)), "IxbedorServlet");
			} else {
				context.startElement("", "ixbedor-servlet");
				context.childAsURIs(((JAXBObject) this._IxbedorServlet
						.get(idx)), "IxbedorServlet");
				context.endNamespaceDecls();
				context.childAsAttributes(((JAXBObject) this._IxbedorServlet
						.get(idx)), "IxbedorServlet");
				context.endAttributes();
				// Only this last call advances idx, so the earlier calls in this branch all read
				// the same item.
				context.childAsBody(((JAXBObject) this._IxbedorServlet
						.get(idx++)), "IxbedorServlet");
				context.endElement();
			}
		}
        // The work-manager child follows the same rule as the servlets: Element instances are
        // written as they are, others are wrapped in a work-manager tag.
        if (_WorkManager!= null) {
            if (_WorkManager instanceof Element) {
                context.childAsBody(((JAXBObject) this._WorkManager), "WorkManager");
            } else {
                context.startElement("", "work-manager");
                context.childAsURIs(((JAXBObject) this._WorkManager), "WorkManager");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) this._WorkManager), "WorkManager");
                context.endAttributes();
                context.childAsBody(((JAXBObject) this._WorkManager), "WorkManager");
                context.endElement();
            }
        }
	}

	/**
	 * Only Element items contribute attributes at this level, because the other items get theirs
	 * inside their own wrapper tag in serializeBody.
	 */
	public void serializeAttributes(XMLSerializer context) throws SAXException {
		int idx = 0;
		int len = ((this._IxbedorServlet == null) ? 0
				: this._IxbedorServlet.size());
		while (idx != len) {
			if (this._IxbedorServlet.get(idx) instanceof Element) {
				context.childAsAttributes(((JAXBObject) this._IxbedorServlet
						.get(idx++)), "IxbedorServlet");
			} else {
				// Skipping still advances idx, which the loop needs to reach len and stop.
				idx += 1;
			}
		}
		if ((this._WorkManager!= null) && (this._WorkManager instanceof Element)) {
			context.childAsAttributes(((JAXBObject) this._WorkManager), "WorkManager");
		}
	}

	/**
	 * Mirrors serializeAttributes: only Element items, whose tags sit at this level, add namespace
	 * URIs here.
	 */
	public void serializeURIs(XMLSerializer context) throws SAXException {
		int idx = 0;
		int len = ((this._IxbedorServlet == null) ? 0
				: this._IxbedorServlet.size());
		while (idx != len) {
			if (this._IxbedorServlet.get(idx) instanceof Element) {
				context.childAsURIs(((JAXBObject) this._IxbedorServlet
						.get(idx++)), "IxbedorServlet");
			} else {
				idx += 1;
			}
		}
		if ((this._WorkManager!= null) && (this._WorkManager instanceof Element)) {
			context.childAsURIs(((JAXBObject) this._WorkManager), "WorkManager");
		}
	}

	public Class getPrimaryInterface() {
		return (com.ixbedor.descriptor.wm.WmType.class);
	}

	/**
	 * The grammar is built on the first call and kept in a static field, so every instance after
	 * that reuses the same grammar for a new declaration.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer
					.deserialize("");
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(
				schemaFragment);
	}

	private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * States: 0 start, 3 servlet list (more servlets or a work-manager may follow), 1 inside a
     * pushed ixbedor-servlet tag, 2 awaiting its end tag, 5 inside a pushed work-manager tag, 6
     * awaiting its end tag, 4 content finished.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the machine at a given state rather than at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return WmTypeImpl.this;
        }

        /**
         * States that do not consume an event change state and re-dispatch it through continue
         * TERMINAL, so each event is handled exactly once by the state it lands in.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            TERMINAL:
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared by identity, so these tests match only when the
                        // passed strings are the same instances as the literals.
                        if (("ixbedor-servlet" == ___local)&&("" == ___uri)) {
                            _getIxbedorServlet().add(((IxbedorServletImpl)(spawnChildFromEnterElement((IxbedorServletImpl.class),3,___uri, ___local, ___qname, __atts))));
                            return ;
                        }
                        if (("ixbedor-servlet" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Anything other than an ixbedor-servlet start moves on to 3 without
                        // consuming the event.
                        state = 3;
                        continue TERMINAL;
                    case  1 :
                        if (("servlet-name" == ___local)&&("" == ___uri)) {
                            // The spawned child takes over the element and returns here in state
                            // 2, where the closing ixbedor-servlet tag is expected.
                            _getIxbedorServlet().add(((IxbedorServletTypeImpl)(spawnChildFromEnterElement((IxbedorServletTypeImpl.class),2,___uri, ___local, ___qname, __atts))));
                            return ;
                        }
                        break;
                    case  3 :
                        if (("ixbedor-servlet" == ___local)&&("" == ___uri)) {
                            _getIxbedorServlet().add(((IxbedorServletImpl)(spawnChildFromEnterElement((IxbedorServletImpl.class),3,___uri, ___local, ___qname, __atts))));
                            return ;
                        }
                        if (("ixbedor-servlet" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // After a work-manager the next state is 4, so at most one work-manager is
                        // read and nothing else is accepted at this level.
                        if (("work-manager" == ___local)&&("" == ___uri)) {
                            _WorkManager = ((WorkManagerImpl)(spawnChildFromEnterElement((WorkManagerImpl.class),4,___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("work-manager" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        state = 4;
                        continue TERMINAL;
                    case  4 :
                        // Content is complete, so the element belongs to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  5 :
                        if (("work-manager-bean" == ___local)&&("" == ___uri)) {
                            _WorkManager = ((WorkManagerTypeImpl)(spawnChildFromEnterElement((WorkManagerTypeImpl.class),6,___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("work-manager-bean" == ___local)&&("" == ___uri)) {
                            _WorkManager = ((WorkManagerTypeImpl)(spawnChildFromEnterElement((WorkManagerTypeImpl.class),6,___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // In state 5 every element start is handed to a new WorkManagerTypeImpl,
                        // whatever its name.
                        _WorkManager = ((WorkManagerTypeImpl)(spawnChildFromEnterElement((WorkManagerTypeImpl.class),6,___uri, ___local, ___qname, __atts)));
                        return ;
                    default:
                    	break;
                }
                break ;
            }
            // Reached only when no state matched the event.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            TERMINAL:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue TERMINAL;
                    case  2 :
                        // Pops the attributes pushed when the ixbedor-servlet tag opened, then
                        // returns to the servlet list state.
                        if (("ixbedor-servlet" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 4;
                        continue TERMINAL;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        // An empty work-manager tag still produces a WorkManagerTypeImpl, spawned
                        // from the end-tag event.
                        _WorkManager = ((WorkManagerTypeImpl)(spawnChildFromLeaveElement((WorkManagerTypeImpl.class),6,___uri, ___local, ___qname)));
                        return ;
                    case 6:
                    	// Pops the work-manager tag's attributes and finishes the content, since
                    	// nothing may follow the work-manager.
                    	if (("work-manager" == ___local)&&("" == ___uri)) {
                    		context.popAttributes();
                    		state = 4;
                    		return;
                    	}
                    	break;
                    default:
                    	break;
                }
                break ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * This type has no attributes of its own: states 0 and 3 cascade to 4, which passes the
         * attribute to the parent, and state 5 hands it to a new WorkManagerTypeImpl.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            TERMINAL:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue TERMINAL;
                    case  3 :
                        state = 4;
                        continue TERMINAL;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        _WorkManager = ((WorkManagerTypeImpl)(spawnChildFromEnterAttribute((WorkManagerTypeImpl.class),6,___uri, ___local, ___qname)));
                        return ;
                }
                break ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Same cascade as enterAttribute, applied to the end of an attribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            TERMINAL:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue TERMINAL;
                    case  3 :
                        state = 4;
                        continue TERMINAL;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        _WorkManager = ((WorkManagerTypeImpl)(spawnChildFromLeaveAttribute((WorkManagerTypeImpl.class),6,___uri, ___local, ___qname)));
                        return ;
                }
                break ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text follows the same cascade: states 0 and 3 pass it to the parent via 4, while state 5
         * gives it to a new WorkManagerTypeImpl.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                TERMINAL:
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 3;
                            continue TERMINAL;
                        case  3 :
                            state = 4;
                            continue TERMINAL;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                        case  5 :
                            _WorkManager = ((WorkManagerTypeImpl)(spawnChildFromText((WorkManagerTypeImpl.class),6,value)));
                            return ;
                    }
                    break ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
