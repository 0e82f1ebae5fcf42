/*
 * Checks the XslTransform singleton with a stylesheet file from a temporary folder and with the
 * name "NEW". The output is expected to begin with an ISO-8859-1 XML declaration and to carry no
 * added whitespace.
 */
package edu.ixrelor.rgd.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XslTransformTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Ends before "?>" so each test appends the rest of its expected text. The comparisons are
	 * exact, so the declaration must match character for character.
	 */
	private static final String DECLARATION = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"";

	@Test
	public void appliesAStylesheetFile() throws Exception {
		File xsl = tmp.newFile("names.xsl");
		Files.writeString(xsl.toPath(), "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
				+ "<xsl:template match=\"/\"><ul><xsl:for-each select=\"names/n\"><li><xsl:value-of select=\".\"/></li></xsl:for-each></ul>"
				+ "</xsl:template></xsl:stylesheet>");
		String xml = "<names><n>Ann</n><n>Bob</n></names>";

		String out = XslTransform.getInstance().transform(xml, xsl.getPath());
		StringWriter html = new StringWriter();
		XslTransform.getInstance().transformToHtml(xml, xsl.getPath(), html);

		assertEquals(DECLARATION + "?><ul><li>Ann</li><li>Bob</li></ul>", out);
		// Writing through transformToHtml is expected to give exactly the string that transform
		// returns.
		assertEquals(out, html.toString());
	}

	@Test
	public void newIsTheIdentityTransform() throws Exception {
		// "NEW" as the stylesheet path is expected to copy the input unchanged apart from the
		// declaration.
		assertEquals(DECLARATION + "?><a b=\"1\">x</a>", XslTransform.getInstance().transform("<a b=\"1\">x</a>", "NEW"));
	}
}
