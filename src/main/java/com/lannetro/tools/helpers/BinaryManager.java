package com.lannetro.tools.helpers;

import org.jetbrains.annotations.Contract;

/**
 * Reads the numbers packed in BLE advertisements. Multi-byte fields are little endian, as
 * ArraysManager writes them.
 */
public final class BinaryManager {
	private BinaryManager() {	// This class is not publicly instantiable
	}

	/**
	 * Reads size bytes from offset, the lowest byte first. Below 8 bytes there is no sign
	 * extension: {0xC8} gives 200 and {0x02, 0x01} gives 258.
	 */
	@Contract(pure = true)
	public static long readInteger(final byte[] data, final int size, final int offset) {
		return ArraysManager.readAsLittleEndian(data, size, offset);
	}

	/**
	 * Reads size bits of value starting at bit offset, bit 0 being the lowest: 0x0C with offset 2
	 * and size 2 gives 3.
	 */
	@Contract(pure = true)
	public static byte readByte(final byte value, final int offset, final int size) {
		return (byte) ((value >> offset) & ((1 << size) - 1));
	}
}
