/*
 * Keeps a source array of image pairs and a fixed-size buffer tracked by front, back and size
 * indices; the constructor allocates the buffer and empties it.
 */
package ts.SpotLite.mt;

//buffer of image pairs taken from a source array
public class ImagePairBuffer {
	protected ImagePair[] mSrc;
	protected int mFront;
	protected int mBack;
	protected ImagePair[] mBuffer;
	protected int mSize;
	
	public ImagePairBuffer(ImagePair[] src, int bufferSize) {
		mSrc = src;
		mBuffer = new ImagePair[bufferSize];
		
		makeEmpty();
	}
	
	public boolean isEmpty() {
		return mSize == 0;
	}
	
	protected void makeEmpty() {
		mSize = 0;
		mFront = 0;
		mBack = -1;
	}
	
	public ImagePair nextPair() {
		return mBuffer[mFront];
	}
		
	public void loadBuffer() {
		while(mFront < mSize - 1) {
		}
	}
}
