<%@ taglib prefix="prd" uri="/WEB-INF/prdsales.tld" %>
<html>
<head><title>PrdSales menu</title></head>
<body>
<prd:menu navpage='<%= request.getParameter("navpage") %>' menuxml="PrdSalesMenu.xml"/>
</body>
</html>
