/* Stand-in for AndEngine's texture region (newer API): the part of a texture that a sprite shows. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
