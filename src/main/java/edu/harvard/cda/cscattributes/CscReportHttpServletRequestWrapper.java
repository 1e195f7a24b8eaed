/*
 * Wraps a servlet request so the client address and host come from configured headers when the
 * request carries them, and from the container's own values otherwise.
 */
package edu.harvard.cda.cscattributes;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

public class CscReportHttpServletRequestWrapper extends HttpServletRequestWrapper {
    private String remoteAddrHeaderNameSubstitute;
    private String remoteHostHeaderNameSubstitute;

    CscReportHttpServletRequestWrapper(HttpServletRequest request, String remoteAddrHeaderNameSubstitute, String remoteHostHeaderNameSubstitute) {
        super(request);
        this.remoteAddrHeaderNameSubstitute = remoteAddrHeaderNameSubstitute;
        this.remoteHostHeaderNameSubstitute = remoteHostHeaderNameSubstitute;
    }

    @Override
    public String getRemoteAddr() {
        // When the header is missing, getHeader gives null and the container's address is used
        // instead; an empty header value is still returned as it is.
        String value = getHeader(this.remoteAddrHeaderNameSubstitute);
        if (null == value) {
            value = super.getRemoteAddr();
        }
        return value;
    }

    @Override
    public String getRemoteHost() {
        String value = getHeader(this.remoteHostHeaderNameSubstitute);
        if (null == value) {
            value = super.getRemoteHost();
        }
        return value;
    }
}
