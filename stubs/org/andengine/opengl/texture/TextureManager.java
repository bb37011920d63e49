/* Stand-in for AndEngine's texture manager (newer API): this engine draws nothing, so it holds nothing. */
package org.andengine.opengl.texture;

/**
 * Holds nothing; AndEngine's tracks textures to load.
 */
public class TextureManager {
}
