/*
 * File access used by GameActivity, which creates an AndroidFileIO over the app assets and hands
 * it to Settings.load and Settings.save.
 */
package com.obrovex.egyptianbasra.basra;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public interface FileIO {
	public InputStream readAsset(String file) throws IOException;

	public InputStream readFile(String file) throws IOException;

	public OutputStream writeFile(String file) throws IOException;

	public RandomAccessFile readFile(String file, String mode)
			throws IOException;

}
