package edu.harvard.cda.coords;

/**
 * Class representing a simple matrix with double elements.
 */

class Matrix {

    /**
     * Storage is column-major, contents[col][row], and every index and constructor takes columns
     * first.
     */
    int numCols;
    int numRows;
    double[][] contents;

    /**
     * Creates and fully initializes a Matrix to a user-specified value.
     *
     * @param numCols number of columns for the matrix
     * @param numRows number of rows for the matrix
     * @param initValue double value to initialize each element of the matrix.
     *
     * @exception IllegalArgumentException if numCols or numRows is less than 1
     */

    public Matrix(int numCols, int numRows, double initValue) {

	// Both dimensions must be at least 1, so empty matrices cannot be built.
	if (numCols < 1 || numRows < 1) {
	    throw new IllegalArgumentException("Invalid dimensions for matrix: " +
					       numCols + " by " + numRows);
	}
	
	this.numCols = numCols;
	this.numRows = numRows;
	// The array's first index is the column.
	contents= new double[numCols][numRows];
	
	for (int col = 0; col < numCols; col++) {
	    for (int row = 0; row < numRows; row++) {
		contents[col][row] = initValue;
	    }
	}
    }


    /**
     * Creates a Matrix with user-specified dimensions and every element
     * set to NaN.
     *
     * @param numCols number of columns for the matrix
     * @param numRows number of rows for the matrix
     *
     * @exception IllegalArgumentException if numCols or numRows is less than 1
     */
    
    public Matrix(int numCols, int numRows) {
	this(numCols, numRows, Double.NaN);
    }


    /**
     * Sets the matrix element with coordinates col,row to value.
     *
     * @param col column number of the matrix element to set (indexing starts
     *      at 0, and ends at N - 1, where the matrix has N columns).
     * @param row row number of the matrix element to set (indexing starts
     *      at 0, and ends at N - 1, where the matrix has N rows).
     * @param value the double value to which to set the specified element.
     *
     * @exception ArrayIndexOutOfBoundsException if col or row are outside 
     *     the ranges listed above.
     */

    public void set(int col, int row, double value) {
	contents[col][row] = value;
    }    


    /**
     * Sets all elements on the specified row using an array of values.
     *
     * @param row row number of the matrix row to set (indexing starts
     *      at 0, and ends at N - 1, where the matrix has N rows).
     *
     * @param rowValues the set of double values to which to set all the
     *        elements on the row.  The elements must be specified in a column
     *        0-to-(numCols - 1) order.    The rowValues array must have a 
     *        size equal to the number of columns in the matrix.
     *
     * @exception IllegalArgumentException if values.length != numCols.
     * @exception ArrayIndexOutOfBoundsException if row is outside the ranges 
     *      listed above.
     */

    public void setRow(int row, double[] rowValues) {
	// A row has one value per column, so its length must equal numCols.
	if (numCols != rowValues.length) {
	    throw new IllegalArgumentException("Array length must match " + 
					       "number of columns: rowValues length=" 
					       + rowValues.length + ", numCols=" + numCols);
	}

	for (int col = 0; col < numCols; col++) {
	    contents[col][row] = rowValues[col];
	}
    }


    /**
     * Gets the matrix element at coordinates col,row..
     *
     * @param col column number of the matrix element to obtain (indexing starts
     *      at 0, and ends at N - 1, where the matrix has N columns).
     * @param row row number of the matrix element to obtain (indexing starts
     *      at 0, and ends at N - 1, where the matrix has N rows).
     *
     * @return the double value of the specified element.
     *
     * @exception ArrayIndexOutOfBoundsException if col or row are outside 
     *     the ranges listed above.
     */

    public double get(int col, int row) {
	return contents[col][row];
    }


    /**
     * Gets an array of elements on the specified row.  
     *
     * @param row row number of the matrix row to set (indexing starts
     *      at 0, and ends at N - 1, where the matrix has N rows).
     *
     * @return array of double values to from the given row.  The elements 
     *        will be specified in a column 0-to-(numCols - 1) order.    
     *
     * @exception ArrayIndexOutOfBoundsException if row is outside the ranges 
     *      listed above.
     */

    public double[] getRow(int row) {

	double[] rowValues = new double[numCols];

	for (int col = 0; col < numCols; col++) {
	    rowValues[col] = contents[col][row];
	}

	return rowValues;
    }

    
    /**
     * Returns the number of columns for this Matrix
     */

    public int getNumCols() {
	return numCols;
    }

    /**
     * Returns the number of rows for this Matrix
     */

    public int getNumRows() {
	return numRows;
    }


    /**
     * Provides a String representation of the matrix, one row per line.
     */

    public String toString() {
	StringBuffer sb = new StringBuffer();

	for (int row = 0; row < numRows; row++) {
	    // Reads column 0 unguarded; safe because the constructor forbids zero columns.
	    sb.append("[ ").append(contents[0][row]);
	    for (int col = 1; col < numCols; col++) {
		sb.append(", ").append(contents[col][row]);
	    }
	    sb.append("]\n");
	}

	return sb.toString();
    }


    /**
     * Returns a transposed version of this matrix (new object).
     *
     * @return new transposed Matrix object.
     */

    public Matrix transpose() {
	// Dimensions are swapped: an R-row by C-column matrix becomes C rows by R columns.
	Matrix result = new Matrix(numRows, numCols);

	for (int col = 0; col < numCols; col++) {
	    for (int row = 0; row < numRows; row++) {
		// The result's first index is its column, which is this matrix's row.
		result.contents[row][col] = contents[col][row];
	    }
	}
	
	return result;
    }


    /**
     * Premultiply this matrix by a vector.  This matrix is treated as the right-hand side
     * of a matrix multiplication with the vector interpreted as a single-row matrix. 
     * This matrix is not modified as a result of the operation.
     *
     * @param vector vector to use to premultiply the matrix.  The vector
     *       should be of length this.numRows.  The result is a new vector
     *       of length this.numCols.
     * 
     * @return the new vector of length N, where N is the number of columns in this matrix.
     *
     * @exception NullPointerException if vector is null
     * @exception IllegalArgumentException if vector length does not match this.numRows
     */

    public double[] premultiply(double[] vector) {
	
	if (vector == null) {
	    throw new NullPointerException("Vector must not be null.");
	}
	
	if (vector.length != numRows) {
	    throw new IllegalArgumentException("Vector and matrix incorrect "  + 
					       "size to premultiply.");
	}

	// The result has one entry per column, each the dot product of that column with the vector.
	double[] result = new double[numCols];

	for (int col = 0; col < numCols; col++) {
	    result[col] = 0.0;	
	    for (int row = 0; row < numRows; row++) {
		result[col] += contents[col][row] * vector[row];
	    }
	}
       
	return result;
    }


    /**
     * Postmultiply this matrix by a vector.  This matrix is treated as the left-hand side
     * of a matrix multiplication with the vector interpreted as a single-column matrix.
     * This matrix is not modified as a result of the operation.
     *
     * @param vector vector to use to postmultiply the matrix.  The vector
     *       should be of length this.numCols.  The result is a new vector
     *       of length this.numRows.  
     * 
     * @return the new vector of length N, where N is the number of rows in this matrix.
     *
     * @exception NullPointerException if vector is null
     * @exception IllegalArgumentException if vector length does not match this.numCols
     */

    public double[] postmultiply(double[] vector) {
	
	if (vector == null) {
	    throw new NullPointerException("Vector must not be null.");
	}

	if (vector.length != numCols) {
	    throw new IllegalArgumentException("Vector and matrix incorrect "  + 
					       "size to postmultiply.");
	}

	// The result has one entry per row, each the dot product of that row with the vector.
	double[] result = new double[numRows];

	for (int row = 0; row < numRows; row++) {
	    result[row] = 0.0;	
	    for (int col = 0; col < numCols; col++) {
		result[row] += contents[col][row] * vector[col];
	    }
	}

	return result;
    }


    /**
     * Matrix multiplication with matrices represented with respect to the x-y plane.  
     * So (0,0) is upper left corner, and column,row matrices are represented as 
     * contents[column][row].
     * 
     * This matrix is treated as the left-hand matrix in a multiplication.   This 
     * matrix is not modified.
     *
     * @param postMatrix the matrix which is treated as the right-hand side in the
     *        multiplication.  It must have the same number of rows as this
     *        Matrix has columns.
     *
     * @return a new matrix with dimensions determined by the dimensions of the 
     *        two multiplied matrices.  It has dimensions postMatrix.numCols and
     *        this.numRows.
     *
     * @exception NullPointerException if postMatrix is null
     * @exception IllegalArgumentException if this.numCols != postMatrix.numRows
     */

    public Matrix multiply(Matrix postMatrix) {

	if (postMatrix == null) {
	    throw new NullPointerException("postMatrix must not be null.");
	}
	
	// The inner dimension must agree: this matrix's columns against postMatrix's rows. A 1x3 row
	// times a 3x3 matrix gives 1x3.
	if (numCols != postMatrix.numRows) {
	    throw new IllegalArgumentException("Matrices are incorrect size to " + 
					       "multiply.");
	}
	

	// The result has postMatrix's column count and this matrix's row count.
	Matrix result = new Matrix(postMatrix.numCols, numRows);

	try {
	    for (int col = 0; col < postMatrix.numCols; col++) {
		for (int row = 0; row < numRows; row++) {
		    result.contents[col][row] = 0.0;
		    for (int index = 0; index < postMatrix.numRows; index++) {
			// Standard product: element (col,row) is the sum over index of this[row][index] times
			// post[index][col], written in (col,row) storage order.
			result.contents[col][row] += (postMatrix.contents[col][index] * 
						      contents[index][row]);
		    }
		}
	    }
	}
	catch (IndexOutOfBoundsException e) {
	    // The size check above guarantees the indexes stay in bounds, so an exception here means
	    // the stored dimensions disagree with the arrays.
	    throw new InternalError("Unexpected index out of bounds in Matrix.multiply.");
	}
	
	return result;
    }
}
