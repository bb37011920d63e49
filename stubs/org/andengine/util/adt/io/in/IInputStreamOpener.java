/* Stand-in for AndEngine's input stream opener (newer API): opens an image for a texture. */
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
	InputStream open() throws IOException;
}
