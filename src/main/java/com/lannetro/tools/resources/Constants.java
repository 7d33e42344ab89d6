package com.lannetro.tools.resources;

public final class Constants {
	/**
	 * The application package, as in the manifest.
	 */
	public static final String NAME_PACKAGE_APPLICATION = "com.weldaZa";

	private Constants() {
	}
}
