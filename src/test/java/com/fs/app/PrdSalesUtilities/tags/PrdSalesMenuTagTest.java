/*
 * Runs PrdSalesMenuTag against mocked request, session, page context and writer, the way a JSP
 * container would, and checks the HTML it prints. render() builds a fresh HttpSession mock each
 * time but backs it with the one session map. Because of that, attributes stored by one render are
 * there for the next. Each render must return SKIP_BODY from doStartTag, and its result is only
 * what the tag passed to JspWriter.print(String).
 */
package com.fs.app.PrdSalesUtilities.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.junit.Test;

import com.fs.app.PrdSalesUtilities.menu.MenuPresentation;

public class PrdSalesMenuTagTest {
	/** The attributes of the one HttpSession all renders share. */
	private Map<String, Object> session = new HashMap<>();

	/** Runs the tag as a container would, and gives what it printed. */
	private String render(String navpage, String menuxml) throws Exception {
		HttpSession hs = mock(HttpSession.class);
		// Reads from the map and the following line writes to it, so the mock acts as a working
		// session whose contents a test can inspect.
		when(hs.getAttribute(anyString())).thenAnswer(i -> session.get(i.getArgument(0)));
		doAnswer(i -> session.put(i.getArgument(0), i.getArgument(1))).when(hs).setAttribute(anyString(), any());
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getSession()).thenReturn(hs);

		StringWriter printed = new StringWriter();
		JspWriter out = mock(JspWriter.class);
		// Only text passed to print(String) lands in printed.
		doAnswer(i -> printed.append((String) i.getArgument(0))).when(out).print(anyString());
		PageContext pageContext = mock(PageContext.class);
		when(pageContext.getRequest()).thenReturn(request);
		when(pageContext.getOut()).thenReturn(out);

		PrdSalesMenuTag tag = new PrdSalesMenuTag();
		tag.setPageContext(pageContext);
		tag.setNavpage(navpage);
		tag.setMenuxml(menuxml);
		assertEquals(Tag.SKIP_BODY, tag.doStartTag());
		return printed.toString();
	}

	@Test
	public void printsTheMenuAndTogglesInquiryOnlyInTheSession() throws Exception {
		String html = render("OrderStatus", "PrdSalesMenu.xml");
		assertTrue(html.contains(new MenuPresentation().getStyleSelectedArrow() + "<a href='?navpage=OrderStatus'>"));
		assertTrue(html.contains("?navpage=OrderHistory"));
		assertTrue(html.contains("?navpage=NewOrder"));

		// The InquiryOnly navpage switches the menu to inquiry-only mode: Orders shows while
		// NewOrder drops out.
		html = render("InquiryOnly", "PrdSalesMenu.xml");
		assertTrue(html.contains("?navpage=Orders"));
		assertFalse(html.contains("?navpage=NewOrder"));
	}

	@Test
	public void unsetAttributesPrintNothing() throws Exception {
		assertEquals("", render(null, "PrdSalesMenu.xml"));
		assertEquals("", render("Home", null));
		// With navpage or menuxml null, the tag must print nothing and store nothing in the
		// session.
		assertTrue(session.isEmpty());
	}

	@Test
	public void unknownMenuxmlThrowsJspException() throws Exception {
		try {
			render("Home", "NoSuchMenu.xml");
			fail("rendered");
		} catch (JspException e) {
			// The JspException message must name the configuration that could not be loaded.
			assertTrue(e.getMessage(), e.getMessage().contains("NoSuchMenu.xml"));
		}
	}
}
