/*
 * Finds a database server on the local network by broadcasting a UDP request to the limited
 * broadcast address on port 2638 and parsing the first reply into an "ip:port" string.
 * lookupServer builds the request in _baos: a null-terminated tag string, a six-byte header
 * holding the section count, then type-length-value sections. It waits for one reply, reads it
 * back through _bais with matching read helpers, and readSection stores the address and port in
 * instance fields. Any exception along the way is passed to ErrorMessage.raiseError with code
 * JZ029.
 */
package com.sybase.jdbc4.utils;

import com.sybase.jdbc4.jdbc.ErrorMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.sql.SQLException;

public class ASAUDPUtil {
  /**
   * Port used as the destination of the broadcast.
   */
  final static int ASAPort = 2638;

  /**
   * Section type codes, written as the first byte of each section.
   */
  private static final int SERVERNAME  = 0;
  private static final int PORTNUMBER = 1;
  private static final int IPADDRESS = 2;
  private static final int SENDER = 3;
  private static final int REQNUM = 4;
  private static final int DBNSVERSION = 5;
  private static final int DATABASE = 6;
  private static final int SWVERSION = 7;
  private static final int ALTSERVER = 8;

  private ByteArrayOutputStream _baos = new ByteArrayOutputStream();
  private ByteArrayInputStream _bais = null;
  private int _portnumber = -1;
  private String _ipaddr = null;
  private byte[] _version = new byte[2];
  private byte[] _reqnum = new byte[8];
  private byte[] _sender = new byte[1];
  private byte[] _port = new byte[2];

  public String lookupServer(String aServerName) throws SQLException {

    DatagramSocket socket = null;
    try {
      writeNTString("STRMBROAD"+ aServerName);
      // Five matches the five writeSection calls below.
      writeBroadcastHeader(5); // number of sections that follow
      writeSection(SERVERNAME, aServerName);
      writeSection(PORTNUMBER, "0");
      writeSection(SENDER, "");    // set to non-localhost broadcast
      writeSection(REQNUM, "0");   // request number, unused
      writeSection(SWVERSION, "10.0.1");  // SW version that supports STRMBROAD

      byte[] sendBuf = _baos.toByteArray();
      socket = new DatagramSocket();
      // With the 2000 ms timeout, receive throws a SocketTimeoutException when no server answers,
      // and the catch below handles it.
      socket.setSoTimeout(2000);
      InetAddress inetAddr = InetAddress.getByName("255.255.255.255");
      DatagramPacket packet = new DatagramPacket(sendBuf, sendBuf.length, inetAddr,
                                                 ASAPort);
      socket.send(packet);

      // Datagrams longer than 2500 bytes are truncated; bytes past the received length stay zero,
      // so later reads return 0 rather than -1.
      byte[] receiveBuf = new byte[2500];

      packet = new DatagramPacket(receiveBuf, receiveBuf.length);
      socket.receive(packet);

      _bais = new ByteArrayInputStream(receiveBuf);
      // The reply's leading tag string is read and discarded.
      readNTString();
      int sectionCount = readBroadcastHeader();

      for(int i = 0; i < sectionCount; i++)
      {
          readSection();
      }
      // Falls back to the packet's source address when the reply has no IPADDRESS section.
      if(_ipaddr == null)
      {
          _ipaddr = packet.getAddress().getHostAddress();
      }
    }
    catch (Exception e)
    {
      ErrorMessage.raiseError("JZ029",aServerName,e.toString(),e);
    }
    finally
    {
      if(socket != null)
      {
          socket.close();
      }
    }
    // If no PORTNUMBER section was read, the port part is -1.
    return _ipaddr + ":" + _portnumber;
  }

  // Helper function to write message sections to the broadcast
  private void writeSection(int element, String value) throws IOException
  {
      int i = 0;
      // Every section is written as a type byte, a length byte, then the value.
      _baos.write(element);
      switch(element) {
      case SERVERNAME:
      {
          // The length counts the terminating zero, so "srv" gives 4.
          int length = value.length()+1;
          _baos.write(length);
          writeNTString(value);
          break;
      }
      case DATABASE:
      case DBNSVERSION:
      case IPADDRESS:
      case ALTSERVER:
          throw new IllegalArgumentException();
      case PORTNUMBER:
      {
          _baos.write(2);
          // Callers pass "0" here, which yields two zero bytes.
          int portnumber = Integer.parseInt(value);
          _baos.write(0xFF00 & (portnumber));
          _baos.write(0x00FF & (portnumber));
      }
      break;
      case SENDER:
          // 1 == broadcast to network, 0 == localhost
          _baos.write(1);
          _baos.write(1);
          break;
      case REQNUM:
          _baos.write(8);
          for(i=0; i<8; i++)
          {
              _baos.write(0);
          }
          break;
          // write our version in network byte order (big endian)
      case SWVERSION:
      {
          int build = 1001;   // version 10.0.1

          _baos.write(2);
          // 1001 is 0x03E9, so the bytes are 0x03 then 0xE9.
          _baos.write(0x00FF & (build >> 8));
          _baos.write(0x00FF & (build));
      }
      break;
      }
  }

  // helper function to read one section of a client broadcast response
  private void readSection() throws UnsupportedEncodingException,
                                    IOException
  {
      // Each section starts with a type byte and a size byte.
      int element = _bais.read();
      int size = _bais.read();

      switch(element)
      {
      case SERVERNAME:
      {
          readNTString();
          break;
      }

      case IPADDRESS:
          _ipaddr = readNTString();
          break;

      case PORTNUMBER:
      {
          int byte0 = _bais.read();
          int byte1 = _bais.read();
          // Big-endian: bytes 0x0A and 0x4E give 2638; read returns 0..255, so no sign extension
          // occurs.
          _portnumber =  (byte0<<8) | byte1;
          _port[0] = (byte)byte0;
          _port[1] = (byte)byte1;
      }
      break;
      case SENDER:
      {
          // Reads as many bytes as the fixed-size array holds.
          _bais.read(_sender);
          break;
      }
      case REQNUM:
        {
          _bais.read(_reqnum);
          break;
        }
      case SWVERSION:
      {
          _bais.read(_version);
          break;
      }
      default:
      {
          // skip sections we don't use
          for(int i = 0; i < size; i++)
          {
              // Consumes the section's declared size bytes to reach the next section.
              _bais.read();
          }
      }
      }
  }

  // write the 6 byte STRMBROAD header
  private void writeBroadcastHeader(int sectionCount)
  {
      // last two bytes hold the section count (in big endian)
      _baos.write(0);
      // The first four header bytes are fixed; only the low byte of the count is written, so
      // counts above 255 do not fit.
      _baos.write(4);
      _baos.write(0);
      _baos.write(4);
      _baos.write(0);
      _baos.write(sectionCount);
  }

  // Read the 6 byte STRMBROAD response header and return the section count
  private int readBroadcastHeader() throws IOException
  {
      byte[] bytesread = new byte[4];
      _bais.read(bytesread);   // eat up the first four bytes

      int sectionCount = 0;
      // Big-endian count: bytes 0x00, 0x05 give 5.
      sectionCount = _bais.read()<<8;
      sectionCount += _bais.read();

      return sectionCount;
  }

  // write a null terminated ASCII str to the stream
  private void writeNTString(String str)
      throws IOException, UnsupportedEncodingException
  {
      // Characters outside ASCII are replaced by '?' when encoded.
      byte[] b = str.getBytes("ASCII");
      _baos.write(b);
      _baos.write(0);
  }

  // read in a null terminated ASCII string from a stream
  private String readNTString() throws UnsupportedEncodingException
  {
      int b = 0;
      String str = null;
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      // Stops at the zero terminator or at end of stream (-1); neither is included in the result.
      while((b=_bais.read()) != 0 && b != -1)
      {
          baos.write(b);
      }
      byte[] temp = baos.toByteArray();
      str = new String(temp, "ASCII");
      return str;
  }
}
