/*
 * Unchecked exception for operations this driver does not implement, carrying a description.
 */
package com.sybase.jdbc4.utils;

public class UnimplementedOperationException extends UnsupportedOperationException {

    private static final long serialVersionUID = -6329540846950047885L;

    public UnimplementedOperationException( String desc ) {
        super( desc );
    }
}
