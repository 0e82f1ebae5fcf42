/*
 * Runs XSLT over XML strings through one lazily created instance that also holds one lazily
 * created TransformerFactory. getTransformer picks a transformer by stylesheet name, and transform
 * and transformToHtml feed the XML string through it, returning the text or writing it into a
 * caller's writer.
 */
package edu.ixrelor.rgd.util;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XslTransform {

	static XslTransform converter = null;
	TransformerFactory transFact = null;
	HashMap xsltTrans = new HashMap();

	private XslTransform() {
	}

	public static XslTransform getInstance() {
		if (converter == null) {
			converter = new XslTransform();
		}
		return converter;
	}

	/**
	 * A transformer already in the xsltTrans map is returned as is, skipping the encoding setting
	 * applied below to newly built ones.
	 */
	public Transformer getTransformer(String xsltName) throws Exception {
		if (xsltTrans.containsKey(xsltName)) {
			return (Transformer) xsltTrans.get(xsltName);
		}
		// If not found in cache, get from getTransformerFactory
		Transformer trans = null;
		// The name "NEW" yields an identity transformer that copies its input unchanged; any other
		// name is read as a stylesheet's system ID.
		if (xsltName.equals("NEW")) {
			trans = getTransformerFactory().newTransformer();

		} else {
			trans = getTransformerFactory().newTransformer(new  StreamSource(xsltName));
		}
		trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
		return trans;
	}

	public TransformerFactory getTransformerFactory() throws Exception {
		if (transFact == null) {
			transFact = TransformerFactory.newInstance();
		}
		return transFact;
	}

	public String transform(String xml, String xsltName) throws Exception {
		Transformer trans = getTransformer(xsltName);
		
		if (trans != null) {
			StringWriter out = new StringWriter();
			trans.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
			return out.toString();
		}

		return null;
	}

	/**
	 * Transforms xml to html using XSL transformation
	 *
	 * @param xmlString    xml string
	 * @param xsltFileName name of an xsl file
	 * @param htmlWriter   Stringwriter to put the html into.
	 * @throws Exception if transformation fail
	 */
	public void transformToHtml(String xmlString, String xsltFileName, StringWriter htmlWriter)
			throws Exception {
		// Output is written into the caller's writer, after any text it already holds.
		Transformer transformer = getTransformer(xsltFileName);
		StreamSource s = new StreamSource(new StringReader(xmlString));
		transformer.transform(s, new StreamResult(htmlWriter));
	}
}
