/*
 * Encrypts and decrypts char arrays, whose elements are used as bytes, with DES, chaining blocks
 * CBC-style in place. RSecPDecrypt runs three-key triple-DES decryption over a buffer: decode with
 * the third subkey, encode with the second, then decode with the first. When the given key is all
 * zero, it first swaps in a key built from built-in tables. rsecedv1_encode_default_v1 encrypts a
 * buffer with a key obtained by decoding a built-in block. Each chaining routine calls
 * encode_init, which fills shared static lookup tables once, then rsec_setkey to build the 16
 * round subkeys that do_encode_v1 and do_decode_v1 pass to f.
 */
package com.sybase.jdbc4.jdbc;

import java.util.Arrays;

public final class DES {

  private static final char[] DEFAULT_KEY = {};
  private static final char[] MODULE_NAME_2 = {};
  /**
   * Three 8-char DES keys laid end to end; key arrays passed to RSecPDecrypt must hold at least
   * this many elements, because isNullKey reads all of them.
   */
  private static final int KEY_LENGTH = 24;

  private static final int[] NIBBLEBIT = {};
  private static final int[] BYTEBIT = {};
  private static final char[] TOTROT = {};
  private static final char[] SCHLEIER_KEY = {};

  private static final char[] MODULE_NAME = {};
  /**
   * Lookup for the initial permutation, indexed by input nibble position (0-15), then that
   * nibble's value, giving the 8-byte partial result that permute ORs together.
   */
  private static final char[][][] IPERM = new char[16][16][8];
  private static final char[][][] FPERM = new char[16][16][8];
  private static final char[] IP = {};
  private static final char[] FP = {};
  private static final char[] P_32_I = {};
  private static final char[] PC_1 = {};
  private static final char[] PC_2 = {};
  /**
   * For each of the 8 S-boxes and each 6-bit input, the 4-bit S-box output already moved to its
   * P-permuted place in a 32-bit word, so f only needs lookups and ORs.
   */
  private static final int[][] SP = new int[8][64];
  private static final char[][] S_BOX = {};

  /**
   * Static once-only flags that encode_init checks, so the tables are filled only on the first
   * call.
   */
  private static boolean sp_already_initialized = false;
  private static boolean perm_already_initialized = false;

  private DES() {
    throw new AssertionError("Non-instantiable class");
  }

  public static void RSecPDecrypt(char[] key, char[] buffer, int length) {

    char[] _key = new char[8];
    char[] _sub_key = new char[8];
    char[] _sub_key2 = new char[8];

    char[] buff = new char[KEY_LENGTH];

    // The all-zero check decides whether the caller's key or the 24-char buffer filled from
    // DEFAULT_KEY feeds the three subkeys below.
    if (isNullKey(key)) {
      System.arraycopy(DEFAULT_KEY, 0, buff, 0, KEY_LENGTH);
      rsectd__t_decryptoC(MODULE_NAME_2, buff, KEY_LENGTH);
      key = buff;
    }

    Arrays.fill(_key, '\0');
    Arrays.fill(_sub_key, '\0');
    Arrays.fill(_sub_key2, '\0');

    /*
     * Schlüssel in drei 8-Byte-Sub-Schlüssel aufteilen.
     */
    System.arraycopy(key, 0, _key, 0, Math.min(_key.length, KEY_LENGTH));
    // Chars 8-15 become the second subkey and chars 16-23 the third; the Math.min bounds equal 8
    // for a 24-char key.
    System.arraycopy(key, 8, _sub_key, 0, Math.min(_sub_key.length, KEY_LENGTH - 8));
    System.arraycopy(key, 16, _sub_key2, 0, Math.min(_sub_key2.length, KEY_LENGTH - 16));

    /*
     * Warum sollten wir Daten verschlüsseln mit einer Länge, die weniger als
     * einem Block entspricht? Wir können nur 8-Bytes-Blöcke oder
     * Vielfachböcke.*
     */

    assert buffer != null;
    assert length >= 8;

    // Order D(K3), E(K2), D(K1) undoes an E(K1), D(K2), E(K3) encryption, each pass working on
    // buffer in place over length chars.
    rsecdbv1__decode_block_v1(_sub_key2, 8, buffer, length);

    rsecebv1__encode_block_v1(_sub_key, 8, buffer, length);

    rsecdbv1__decode_block_v1(_key, 8, buffer, length);
  }

  public static int rsecedv1_encode_default_v1(final char[] str, int buff_len) {

    char[] sec_key = new char[8];

    // At least one block.
    if (buff_len < 8) {
      // Returns 1 and leaves str untouched when shorter than one block; 0 signals that str was
      // encrypted.
      return 1;
    }

    System.arraycopy(SCHLEIER_KEY, 0, sec_key, 0, 8);

    /*
     * Entschlüssel Schlüssel.
     */
    rsecdbv1__decode_block_v1(MODULE_NAME, 8, sec_key, 8);

    /*
     * Verschlüssel Daten.
     */
    rsecebv1__encode_block_v1(sec_key, 8, str, buff_len);

    // Clears the decoded key so it does not stay in the array after use.
    Arrays.fill(sec_key, '\0');

    return 0;
  }

  private static boolean isNullKey(final char[] key) {

    boolean _is_null_key = true;
    int i = 0;

    // Stops at the first non-zero char; throws ArrayIndexOutOfBoundsException for a key shorter
    // than KEY_LENGTH.
    while (i < KEY_LENGTH && _is_null_key) {

      if (key[i] != '\0') {
        _is_null_key = false;
      }

      i++;
    }

    return _is_null_key;
  }

  private static void rsecdbv1__decode_block_v1(final char[] _key2, int _key2_len,
      final char[] _block, int _size) {

    // 16 round subkeys, each packed as 8 chars of 6 bits, filled by rsec_setkey.
    char[][] _key_schedule = new char[16][8];

    char[] _key = {};
    char[] _iv = {};
    char[] _tmp_block = {};

    int _offset = 0;

    assert _block != null;
    assert _size >= 8;

    // Initialise the lookup tables.
    encode_init(0);

    /*
     * Bestimme Entschlüsselungschlüssel.
     */
    System.arraycopy(_key2, 0, _key, 0, Math.min(_key.length, _key2_len));

    rsec_setkey(_key_schedule, _key);

    /*
     * Entschlüssel Block.
     */
    char[] _next_block = _block;
    int _next_size = _size;

    while (_next_size >= 8) {
      // Saves the ciphertext block before it is decrypted in place, so that after the loop
      // _tmp_block holds the last full ciphertext block for the partial tail.
      System.arraycopy(_next_block, _offset, _tmp_block, 0, 8);

      // With a non-null _iv, do_decode_v1 XORs the output with the previous ciphertext and stores
      // this block's ciphertext into _iv, giving CBC decryption.
      do_decode_v1(_key_schedule, _next_block, _iv, _offset);

      _next_size -= 8;
      _offset += 8;

    }

    // A tail shorter than 8 is not a block; it is XORed with the encryption of the last full
    // ciphertext block, e.g. size 20 leaves 4 chars at offset 16.
    if (_next_size > 0) {
      do_encode_v1(_key_schedule, _tmp_block, null, 0);
      excl_or(_next_block, _tmp_block, _next_size, _offset);
    }
  }

  private static void rsecebv1__encode_block_v1(final char[] _key2, int _key2_len,
      final char[] _block, int _size) {

    char[][] _key_schedule = new char[16][8];
    char[] _key = {};
    char[] _iv = {};
    char[] _tmp_block = {};

    int _offset = 0;

    assert _block != null;
    assert _size >= 8;

    // Initialise the lookup tables.
    encode_init(0);

    /*
     * Bestimme Verschlüsselungsschlüssel.
     */
    System.arraycopy(_key2, 0, _key, 0, Math.min(_key.length, _key2_len));
    rsec_setkey(_key_schedule, _key);

    /*
     * Verschlüssel Block.
     */
    char[] _next_block = _block;
    int _next_size = _size;

    while (_next_size >= 8) {

      // With a non-null _iv, each plaintext block is XORed with the previous ciphertext before
      // encryption, and its ciphertext is stored back into _iv.
      do_encode_v1(_key_schedule, _next_block, _iv, _offset);

      _next_size -= 8;
      _offset += 8;

    }

    if (_next_size > 0) {
      // offset - 8 is the start of the last full block, which by now holds ciphertext; encrypting
      // it gives the same keystream the decode side builds for the tail.
      System.arraycopy(_next_block, _offset - 8, _tmp_block, 0, 8);

      do_encode_v1(_key_schedule, _tmp_block, null, 0);
      excl_or(_next_block, _tmp_block, _next_size, _offset);
    }
  }

  /**
   * Decrypts a copy of buff with triple DES (sub-keys K1, K2, K1), chaining the
   * blocks CBC-style.
   */
  private static void rsectd__t_decryptoC(final char[] key, final char[] buff, int buff_len) {

    char[][] _key_schedule_1 = new char[16][8];
    char[][] _key_schedule_2 = new char[16][8];
    char[] _tmp_block = new char[8];
    Arrays.fill(_tmp_block, '\0');
    char[] _buf = new char[buff_len];
    int _offset = 0;

    char[] _prev_block;

    char[] _sub_key_1 = new char[8];
    char[] _sub_key_2 = new char[8];
    char[] _save_block;

    _save_block = new char[8];
    _prev_block = new char[8];

    /*
     * Use the first 8 Bytes (K1) of the KEY as the first sub-key
     */
    Arrays.fill(_sub_key_1, '\0');
    Arrays.fill(_sub_key_2, '\0');

    // Only K1 and K2 are taken; the loop applies K1, K2, K1, so KEY_LENGTH - 8 just bounds the
    // second copy.
    System.arraycopy(key, 0, _sub_key_1, 0, Math.min(_sub_key_1.length, KEY_LENGTH));
    System.arraycopy(key, 8, _sub_key_2, 0, Math.min(_sub_key_2.length, KEY_LENGTH - 8));

    /*
     * Warum sollten wir Daten verschlüsseln mit einer Länge, die weniger als
     * einem Block entspricht? Wir können nur 8-Bytes-Blöcke oder
     * Vielfachböcke.*
     */
    assert buff != null;
    assert buff_len >= 8;

    /*
     * Bestimmen Sie die erweiterte Chiffrierung und de-chiffrierung
     * Tabellen.
     */
    encode_init(0);

    rsec_setkey(_key_schedule_1, _sub_key_1);
    rsec_setkey(_key_schedule_2, _sub_key_2);

    System.arraycopy(buff, 0, _buf, 0, _buf.length);

    int _round = 1;

    /*
     * Lese bis buff_len weniger als eine Blockgröße ist.
     */
    System.arraycopy(_buf, 0, _prev_block, 0, _prev_block.length);

    while (buff_len >= 8) {

      // The ciphertext is kept before the in-place decryption overwrites it, because it becomes
      // the chaining value for the next block.
      System.arraycopy(_buf, _offset, _save_block, 0, _save_block.length);

      do_decode_v1(_key_schedule_1, _buf, null, _offset);
      do_encode_v1(_key_schedule_2, _buf, null, _offset);
      do_decode_v1(_key_schedule_1, _buf, null, _offset);

      // From block two on, the output is XORed with the previous ciphertext; e.g. block 3 is XORed
      // with the saved ciphertext of block 2.
      if (_round != 1) {
        excl_or(_buf, _prev_block, 8, _offset);
        System.arraycopy(_save_block, 0, _prev_block, 0, _prev_block.length);
      }

      ++_round;
      buff_len -= 8;
      _offset += 8;
    }

    if (buff_len > 0) {

      /*
       * Rest: letzten Chiffretextblock verschlüsseln und mit dem Rest per XOR
       * verknüpfen.
       */
      System.arraycopy(_save_block, 0, _tmp_block, 0, _tmp_block.length);

      // The tail keystream is the forward triple-DES operation E(K1), D(K2), E(K1) on the last
      // full ciphertext block.
      do_encode_v1(_key_schedule_1, _tmp_block, null, 0);
      do_decode_v1(_key_schedule_2, _tmp_block, null, 0);
      do_encode_v1(_key_schedule_1, _tmp_block, null, 0);
      excl_or(_buf, _tmp_block, buff_len, _offset);
    }
  }

  private static void encode_init(int reencrypt_flag) {
    /*
     * Initialise ROM tables.
     */

    if (!sp_already_initialized) {

      spinit();
      sp_already_initialized = true;
    }

    // With flag 1, only the SP tables are filled and the IP/FP tables are skipped; every call in
    // this class passes 0.
    if (reencrypt_flag == 1) {
      /*
       * No IP/FP for re-encryption.
       */
      return;
    }

    if (!perm_already_initialized) {

      /* Fill RAM F/IP tables. */
      perminit(IPERM, IP);
      perminit(FPERM, FP);

      perm_already_initialized = true;
    }
  }

  private static void excl_or(char[] buffer, final char[] iv, int size, int offset) {
    // Reads iv from index 0 but writes buffer from offset, so size chars of iv cover buffer[offset
    // .. offset+size-1].
    for (int i = 0; i < size; ++i) {
      buffer[offset] ^= iv[i];
      ++offset;
    }
  }

  private static void perminit(char[][][] perm_array, final char[] perm_table) {
    for (int l = 0; l < 16; ++l) {
      for (int j = 0; j < 16; ++j) {
        for (int k = 0; k < 64; ++k) {
          // Permutation tables are 1-based, so p is the 0-based source bit; p >> 2 is its nibble
          // and p & 3 its place within the nibble.
          int p = perm_table[k] - 1;

          if (p >> 2 != l) {
            continue;
          }
          if ((j & NIBBLEBIT[p & 3]) == 0) {
            continue;
          }

          // If source bit p lies in nibble l and is set in value j, output bit k is set: byte k >>
          // 3, with the BYTEBIT mask for k & 7.
          perm_array[l][j][k >> 3] |= BYTEBIT[k & 7];
        }
      }
    }

  }

  private static void spinit() {
    /*
     * Build a reverse array for the original p in SP
     */
    char[] _p_32_i_prime = new char[32];

    // Inverts the 1-based P table: _p_32_i_prime[i] is the output position j whose source bit is
    // i.
    for (int i = 0; i < 32; ++i) {

      for (int j = 0; j < 32; ++j) {

        if (P_32_I[j] - 1 == i) {
          _p_32_i_prime[i] = (char) j;
          break;
        }
      }
    }

    for (int i = 0; i < 8; ++i) {
      for (int j = 0; j < 64; ++j) {

        // Reorders the 6 input bits so the outer bits form the row and the inner four the column;
        // e.g. j = 0x21 gives 0x20 | 16 | 0 = 48, row 3 column 0.
        int x = ((j & 0x20) | ((j & 1) != 0 ? 16 : 0) | ((j >> 1) & 0xf));
        int y = 0;
        // Tests the 4 S-box output bits most significant first and places bit b at 31 minus its P
        // position, so P is applied in the table.
        for (int b = 0; b < 4; ++b)
          if ((S_BOX[i][x] & (8 >> b)) != 0)
            y |= 1 << (31 - _p_32_i_prime[4 * i + b]);

        SP[i][j] = y;
      }
    }
  }

  private static void rsec_setkey(char[][] key_schedule, final char[] key) {

    char[] c_d = new char[56];
    char[] c_d_rot = new char[56];

    assert key_schedule != null;

    /*
     * Erstellen Sie die 16 Teilschlüssel, erste von 56 Bits PC-1.
     */
    for (int i = 0; i < 16; i++) {
      for (int j = 0; j < 8; j++) {
        key_schedule[i][j] = '\0';
      }
    }

    // PC-1 picks 56 key bits into c_d, one 0/1 char per bit; l >> 3 is the key char and BYTEBIT[l
    // & 7] the bit in it.
    for (int i = 0; i < 56; i++) {

      int l = PC_1[i] - 1;
      c_d[i] = (char) ((key[l >> 3] & BYTEBIT[l & 7]) != 0 ? 1 : 0);
    }

    for (int j = 0; j < 16; ++j) {

      int t = TOTROT[j];
      int l;
      for (int i = 0; i < 56; i++) {
        l = i + t;
        // Rotates C (0-27) and D (28-55) left on their own by TOTROT[j], wrapping within each
        // half; e.g. t = 2 maps i = 27 to 1 and i = 55 to 29.
        c_d_rot[i] = (char) (c_d[i < 28 ? (l < 28 ? l : l - 28) : (l < 56 ? l : l - 28)]);
      }

      /*
       * Jetzt das letzte PC-2 von 48 Bits auf 64 Bits expansionieren.
       */
      for (int i = 0; i < 48; i++) {

        // PC-2 picks 48 of the 56 rotated bits, packed 6 per char: bit i goes to char i / 6 at
        // slot i % 6, e.g. i = 13 goes to char 2, slot 1.
        if (c_d_rot[PC_2[i] - 1] != 0) {
          int bit = i % 6;
          key_schedule[j][i / 6] |= (BYTEBIT[bit] >> 2);
        }
      }
    }
  }

  private static void do_encode_v1(char[][] key_schedule, char[] old_block, char[] iv,
      int offset) {

    int l, r;

    char[] tmp_block8 = new char[8];

    if (iv != null) {
      // CBC step: the plaintext is XORed with the previous ciphertext before the initial
      // permutation.
      excl_or(old_block, iv, 8, offset);
    }

    permute(old_block, offset, IPERM, tmp_block8, 0);

    // Masking each char to its low byte and packing big-endian gives the two 32-bit Feistel
    // halves.
    l = (tmp_block8[0] & 0xFF) << 24 | (tmp_block8[1] & 0xFF) << 16
        | (tmp_block8[2] & 0xFF) << 8 | (tmp_block8[3] & 0xFF);
    r = (tmp_block8[4] & 0xFF) << 24 | (tmp_block8[5] & 0xFF) << 16
        | (tmp_block8[6] & 0xFF) << 8 | (tmp_block8[7] & 0xFF);

    // 16 unrolled rounds alternate which half is updated, so no swap is needed between rounds;
    // subkeys are used in order 0-15.
    l ^= f(r, key_schedule[0]);
    r ^= f(l, key_schedule[1]);
    l ^= f(r, key_schedule[2]);
    r ^= f(l, key_schedule[3]);
    l ^= f(r, key_schedule[4]);
    r ^= f(l, key_schedule[5]);
    l ^= f(r, key_schedule[6]);
    r ^= f(l, key_schedule[7]);
    l ^= f(r, key_schedule[8]);
    r ^= f(l, key_schedule[9]);
    l ^= f(r, key_schedule[10]);
    r ^= f(l, key_schedule[11]);
    l ^= f(r, key_schedule[12]);
    r ^= f(l, key_schedule[13]);
    l ^= f(r, key_schedule[14]);
    r ^= f(l, key_schedule[15]);

    // The halves are written back swapped.
    tmp_block8[0] = (char) ((r >> 24) & 0xFF);
    tmp_block8[1] = (char) ((r >> 16) & 0xFF);
    tmp_block8[2] = (char) ((r >> 8) & 0xFF);
    tmp_block8[3] = (char) (r & 0xFF);
    tmp_block8[4] = (char) ((l >> 24) & 0xFF);
    tmp_block8[5] = (char) ((l >> 16) & 0xFF);
    tmp_block8[6] = (char) ((l >> 8) & 0xFF);
    tmp_block8[7] = (char) (l & 0xFF);

    permute(tmp_block8, 0, FPERM, old_block, offset);
    if (iv != null) {
      // Keeps this ciphertext in iv, so the next block is chained to it.
      System.arraycopy(old_block, offset, iv, 0, 8);
    }
  }

  private static void permute(final char[] block, int block_offset, final char[][][] perm_array,
      char[] result, int result_offset) {

    Arrays.fill(result, result_offset, result_offset + 8, (char) 0);

    for (int l = 0; l < 16; l += 2) {

      // High nibble of each input byte uses the even table, low nibble the odd one; 8 bytes walk
      // all 16 nibble positions.
      char[] v1 = perm_array[l][block[block_offset] >> 4 & 0xF];
      char[] v2 = perm_array[l + 1][block[block_offset] & 0xF];
      /* Merge the partial results of both nibbles. */
      result[result_offset + 0] |= v1[0] | v2[0];
      result[result_offset + 1] |= v1[1] | v2[1];
      result[result_offset + 2] |= v1[2] | v2[2];
      result[result_offset + 3] |= v1[3] | v2[3];
      result[result_offset + 4] |= v1[4] | v2[4];
      result[result_offset + 5] |= v1[5] | v2[5];
      result[result_offset + 6] |= v1[6] | v2[6];
      result[result_offset + 7] |= v1[7] | v2[7];

      ++block_offset;
    }
  }

  private static int f(int r, final char[] subkey) {
    /*
     * Round function: expands r to 48 bits, XORs each 6-bit group with the
     * subkey and combines the precomputed S-box/P lookups from SP.
     */

    final long ul_r = r & 0xFFFFFFFFL;
    long v;
    int result = 0;

    // The E expansion wraps around: rotating left by one puts r's bit 31 below bits 4-0, giving
    // the 6-bit input for S-box 7.
    v = ul_r << 1;
    v = v & 0xFFFFFFFFL;
    if ((ul_r >> 31) != 0)
      v |= 1;
    result = SP[7][(int) ((v ^ (long) subkey[7]) & 0x3F)];

    // Each later group starts 4 bits higher but is 6 bits wide, so neighbouring groups share two
    // bits, as in the E expansion.
    v = ul_r >> 3;
    result |= SP[6][(int) ((v ^ (long) subkey[6]) & 0x3F)];
    v = v >> 4;
    result |= SP[5][(int) ((v ^ (long) subkey[5]) & 0x3F)];
    v = v >> 4;
    result |= SP[4][(int) ((v ^ (long) subkey[4]) & 0x3F)];
    v = v >> 4;
    result |= SP[3][(int) ((v ^ (long) subkey[3]) & 0x3F)];
    v = v >> 4;
    result |= SP[2][(int) ((v ^ (long) subkey[2]) & 0x3F)];
    v = v >> 4;
    result |= SP[1][(int) ((v ^ (long) subkey[1]) & 0x3F)];
    v = v >> 4;
    // After r >> 27, bits 31-27 are at the bottom; r's bit 0 goes into bit 5 to close the
    // wraparound for S-box 0.
    v |= (ul_r & 0x01) << 5;
    result |= SP[0][(int) ((v ^ (long) subkey[0]) & 0x3F)];

    return result;
  }

  private static void do_decode_v1(char[][] subkey, char[] old_block, char[] iv, int offset) {
    /*
     * Achieve der Entschlüsselung, durch Verschlüsselung mit dem Schlüssel in reverse order.
     */

    int l, r;

    char[] tmp_block8 = new char[8];
    char[] saved_block8 = new char[8];

    // Keeps the ciphertext, because the block is decrypted in place and the original is needed as
    // the next chaining value.
    System.arraycopy(old_block, offset, saved_block8, 0, 8);

    permute(old_block, offset, IPERM, tmp_block8, 0);

    l = (tmp_block8[0] & 0xFF) << 24 | (tmp_block8[1] & 0xFF) << 16
        | (tmp_block8[2] & 0xFF) << 8 | (tmp_block8[3] & 0xFF);
    r = (tmp_block8[4] & 0xFF) << 24 | (tmp_block8[5] & 0xFF) << 16
        | (tmp_block8[6] & 0xFF) << 8 | (tmp_block8[7] & 0xFF);

    // Same Feistel rounds as do_encode_v1 with subkeys 15 down to 0, which inverts the encryption.
    l ^= f(r, subkey[15]);
    r ^= f(l, subkey[14]);
    l ^= f(r, subkey[13]);
    r ^= f(l, subkey[12]);
    l ^= f(r, subkey[11]);
    r ^= f(l, subkey[10]);
    l ^= f(r, subkey[9]);
    r ^= f(l, subkey[8]);
    l ^= f(r, subkey[7]);
    r ^= f(l, subkey[6]);
    l ^= f(r, subkey[5]);
    r ^= f(l, subkey[4]);
    l ^= f(r, subkey[3]);
    r ^= f(l, subkey[2]);
    l ^= f(r, subkey[1]);
    r ^= f(l, subkey[0]);

    // The halves are written back swapped.
    tmp_block8[0] = (char) ((r >> 24) & 0xFF);
    tmp_block8[1] = (char) ((r >> 16) & 0xFF);
    tmp_block8[2] = (char) ((r >> 8) & 0xFF);
    tmp_block8[3] = (char) (r & 0xFF);
    tmp_block8[4] = (char) ((l >> 24) & 0xFF);
    tmp_block8[5] = (char) ((l >> 16) & 0xFF);
    tmp_block8[6] = (char) ((l >> 8) & 0xFF);
    tmp_block8[7] = (char) (l & 0xFF);

    permute(tmp_block8, 0, FPERM, old_block, offset);

    if (iv != null) {
      // CBC step: the decrypted block is XORed with the previous ciphertext, then iv advances to
      // this block's saved ciphertext.
      excl_or(old_block, iv, 8, offset);
      System.arraycopy(saved_block8, 0, iv, 0, 8);
    }
  }
}
