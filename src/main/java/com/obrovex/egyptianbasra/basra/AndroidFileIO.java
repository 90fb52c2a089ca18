/*
 * Opens the game's streams. Named assets come from the AssetManager passed in. Plain file names
 * are joined to the external storage directory path, which is captured once at construction, for
 * reading, writing or random access. Each method returns the platform stream directly, so opening
 * errors reach the caller as IOException, and the caller closes the stream.
 */
package com.obrovex.egyptianbasra.basra;

import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Reads assets from the AssetManager; plain files live in the external storage directory, since
 * no Context is handed in.
 */
public class AndroidFileIO implements FileIO {
	AssetManager assets;
	/**
	 * Ends with File.separator, so a bare name such as ".egyptianbasra" is appended as is to form
	 * a full path.
	 */
	String externalStoragePath;

	public AndroidFileIO(AssetManager assets) {
		this.assets = assets;
		externalStoragePath = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + File.separator;
	}

	@Override
	public InputStream readAsset(String file) throws IOException {
		return assets.open(file);
	}

	@Override
	public InputStream readFile(String file) throws IOException {
		return new FileInputStream(externalStoragePath + file);
	}

	@Override
	public OutputStream writeFile(String file) throws IOException {
		return new FileOutputStream(externalStoragePath + file);
	}

	@Override
	public RandomAccessFile readFile(String file, String mode)
			throws IOException {
		return new RandomAccessFile(externalStoragePath + file, mode);
	}
}
