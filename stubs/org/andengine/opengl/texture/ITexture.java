/* Stand-in for AndEngine's texture (newer API): an image with its size. */
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();
}
