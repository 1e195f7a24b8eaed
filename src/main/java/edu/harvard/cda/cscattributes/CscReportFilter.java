/*
 * Servlet filter that wraps each HTTP request in a CscReportHttpServletRequestWrapper configured
 * with two header names and passes the wrapped request down the chain. Requests that are not HTTP
 * pass through unchanged. The header names are read once from the init parameters and cleared in
 * destroy.
 */
package edu.harvard.cda.cscattributes;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CscReportFilter implements Filter {

    private static final Logger LOGGER = Logger.getLogger(
            CscReportFilter.class.getCanonicalName());

    public static final String REMOTE_ADDR_SUBSTITUTE_HEADER_NAME_INIT_PARAM =
            "remote.addr.substitute.header.name";

    public static final String REMOTE_HOST_SUBSTITUTE_HEADER_NAME_INIT_PARAM =
            "remote.host.substitute.header.name";

    /**
     * Null when the matching init parameter is absent; either way it is passed to the wrapper as
     * is.
     */
    private String remoteAddrSubstituteHeaderName;

    private String remoteHostSubstituteHeaderName;

    @Override
    public void doFilter(ServletRequest request, ServletResponse response,
            FilterChain chain) throws IOException, ServletException {

        // The wrapper replaces the original request, so later filters and the servlet see the
        // wrapper.
        if (request instanceof HttpServletRequest) {
            request = wrapHttpServletRequest((HttpServletRequest) request);
        }

        chain.doFilter(request, response);

    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

        remoteAddrSubstituteHeaderName = filterConfig.getInitParameter(
                REMOTE_ADDR_SUBSTITUTE_HEADER_NAME_INIT_PARAM);
        remoteHostSubstituteHeaderName = filterConfig.getInitParameter(
                REMOTE_HOST_SUBSTITUTE_HEADER_NAME_INIT_PARAM);

        if (LOGGER.isLoggable(Level.INFO)) {
            LOGGER.log(Level.INFO, "init-param: {0} = {1}",
                    new Object[] { REMOTE_ADDR_SUBSTITUTE_HEADER_NAME_INIT_PARAM, remoteAddrSubstituteHeaderName });
            LOGGER.log(Level.INFO, "init-param: {0} = {1}",
                    new Object[] { REMOTE_HOST_SUBSTITUTE_HEADER_NAME_INIT_PARAM, remoteHostSubstituteHeaderName });
        }

    }

    @Override
    public void destroy() {
        remoteAddrSubstituteHeaderName = null;
        remoteHostSubstituteHeaderName = null;
    }

    /**
     * Protected so a subclass can supply a different wrapper. The logging compares the underlying
     * request's remote address and host with what the wrapper reports. It is guarded so these
     * lookups happen only when INFO logging is enabled.
     */
    protected ServletRequest wrapHttpServletRequest(
            HttpServletRequest request) {

        CscReportHttpServletRequestWrapper wrapper =
                new CscReportHttpServletRequestWrapper(request,
                        remoteAddrSubstituteHeaderName,
                        remoteHostSubstituteHeaderName);

        if (LOGGER.isLoggable(Level.INFO)) {
            ServletRequest srcRequest = wrapper.getRequest();
            String srcRemoteAddr = srcRequest.getRemoteAddr();
            String srcRemoteHost = srcRequest.getRemoteHost();
            LOGGER.log(Level.INFO, "{0} -> {1}",
                    new Object[] { srcRemoteAddr, wrapper.getRemoteAddr() });
            LOGGER.log(Level.INFO, "{0} -> {1}",
                    new Object[] { srcRemoteHost, wrapper.getRemoteHost() });
        }

        return wrapper;

    }

}
