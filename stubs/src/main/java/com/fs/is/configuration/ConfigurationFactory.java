// Stand-in for the maker's configuration framework, which can't be had (see README).
package com.fs.is.configuration;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Gives configurations read from XML resources on the classpath.
 */
public class ConfigurationFactory {
	/**
	 * @param name The resource name of the configuration, e.g. PrdSalesMenu.xml
	 * @exception ConfigException if there is no such resource or it is not well-formed XML
	 */
	public static IConfiguration getConfiguration(String name) throws ConfigException {
		InputStream in = ConfigurationFactory.class.getResourceAsStream("/" + name);
		if (in == null)
			throw new ConfigException("Configuration " + name + " not found on the classpath");
		try (in) {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			return new XmlConfiguration(root);
		} catch (Exception e) {
			throw new ConfigException("Configuration " + name + " can't be read: " + e);
		}
	}

	private static class XmlConfiguration implements IConfiguration {
		private final Element root;

		XmlConfiguration(Element root) {
			this.root = root;
		}

		public ISectionList getSectionList(String sectionPath, String namePath) throws ConfigException {
			String[] tags = sectionPath.split("/");
			String[] names = namePath.split("/");
			if (tags.length != names.length)
				throw new ConfigException("Paths " + sectionPath + " and " + namePath + " differ in length");

			List<Element> found = new ArrayList<>();
			found.add(root);
			for (int k = 0; k < tags.length; k++) {
				List<Element> next = new ArrayList<>();
				for (Element parent : found)
					for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
						if (n instanceof Element && n.getNodeName().equals(tags[k])
								&& (names[k].equals("*") || names[k].equals(((Element) n).getAttribute("name"))))
							next.add((Element) n);
				found = next;
			}

			final List<Element> sections = found;
			return new ISectionList() {
				public int getLength() {
					return sections.size();
				}

				public ISection item(int index) {
					Element e = sections.get(index);
					return attr -> e.hasAttribute(attr) ? e.getAttribute(attr) : null;
				}
			};
		}
	}
}
