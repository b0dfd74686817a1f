/*
 * Holds one captured HTTP exchange as public string fields and renders it two ways: as HTML with
 * red section headings for display, and as plain text for printing. Both renderings pass the URL
 * and bodies through decode, which turns backslash-u escapes into characters; headers are inserted
 * as stored.
 */
package com.xw.app.test;

public class BagBean {
    public String requestMethod = "";
    public String requestUrl = "";
    public String requestHeader = "";
    public String requestBody = "";
    public String responseStatus = "";
    public String responseHeader = "";
    public String responseBody = "";
    /**
     * Unlike the other fields it starts as null, so toString writes the word null in its place
     * until it is set.
     */
    public String time;

    //解码Unicode字符串
    public static String decode(String unicodeStr) {

        // Null in gives null out; an empty string gives an empty result.
        if (unicodeStr == null) {
            return null;
        }

        StringBuffer retBuf = new StringBuffer();

        int maxLoop = unicodeStr.length();

        for (int i = 0; i < maxLoop; i++) {
            if (unicodeStr.charAt(i) == '\\') {
                // An escape is taken only when at least five characters follow the backslash, so i
                // + 5 is a valid index, and the next one is u or U; any other backslash is copied
                // as is.
                if ((i < maxLoop - 5)
                        && ((unicodeStr.charAt(i + 1) == 'u') ||
                        (unicodeStr.charAt(i + 1) == 'U')))
                    try {
                        // The four characters after the u are read as one hex number and appended
                        // as a single char; i += 5 plus the loop's own increment steps past all
                        // six characters of the escape.
                        retBuf.append
                                ((char) Integer.parseInt(unicodeStr.substring(i + 2, i + 6), 16));
                        i += 5;
                    } catch (NumberFormatException localNumberFormatException) {
                        // When those four characters are not valid hex, only the backslash is
                        // appended here, and the u and what follows are copied one by one on the
                        // next passes.
                        retBuf.append(unicodeStr.charAt(i));
                    }

                else {
                    retBuf.append(unicodeStr.charAt(i));
                }
            } else {
                retBuf.append(unicodeStr.charAt(i));
            }
        }

        return retBuf.toString();
    }

    @Override
    public String toString() {
        // Builds HTML for Html.fromHtml in BagDialog: each section gets a red heading, br tags
        // separate the parts, and non-breaking spaces put a gap between method and time.
        return "<font color='#D70603'>" + requestMethod + "&nbsp;&nbsp;&nbsp;&nbsp;"+time+"<br/>------------requestUrl------------</font><br/>" + decode(requestUrl) + "<br/>" +
                "<font color='#D70603'>------------requestHeader---------</font><br/>" + requestHeader + "<br/>" +
                "<font color='#D70603'>-------------requestBody---------</font><br/>" + decode(requestBody) + "<br/>" +
                "<font color='#D70603'>------------responseHeader--------</font><br/>" + responseHeader + "<br/>" +
                "<font color='#D70603'>-------------responseBody---------</font><br/>" + decode(responseBody) + "<br/><br/>";

    }

    /**
     * Plain-text variant with one field per line, each but the last ending in a semicolon; headers
     * and time are left out.
     */
    public String toPrintString() {
        return "\n"
                + "requestMethod=" + requestMethod + ";\n"
                + "requestUrl=" + decode(requestUrl) + ";\n"
                + "requestBody=" + decode(requestBody) + ";\n"
                + "responseBody=" + decode(responseBody);
    }
}
