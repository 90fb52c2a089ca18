package com.obrovex.egyptianbasra.basra;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * The four scoring values, shared by the whole game and kept in one file between runs.
 */
public class Settings {
	public static int targetScore = 100;
	public static int basraValue = 10;
	public static int jackValue = 30;
	public static int mostValue = 30;
	static final String FILE = ".egyptianbasra";

	/**
	 * Reads the four values back; with no file yet the current values stay.
	 */
	public static void load(FileIO files) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				files.readFile(FILE)))) {
			// Lines are read in the order save writes them. readLine gives null at the end of a
			// short file and parseInt then throws, so values read before the bad line stay
			// replaced and the rest keep their current values.
			targetScore = Integer.parseInt(in.readLine());
			basraValue = Integer.parseInt(in.readLine());
			jackValue = Integer.parseInt(in.readLine());
			mostValue = Integer.parseInt(in.readLine());
		} catch (IOException | NumberFormatException e) {
		}
	}

	public static void save(FileIO files) {
		// A failed write is dropped, so the values in memory still hold but the file may keep
		// older ones.
		try (Writer out = new OutputStreamWriter(files.writeFile(FILE))) {
			out.write(targetScore + "\n" + basraValue + "\n" + jackValue
					+ "\n" + mostValue + "\n");
		} catch (IOException e) {
		}
	}
}
