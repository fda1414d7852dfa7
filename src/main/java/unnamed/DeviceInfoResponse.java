/*
 * Has no fields: it writes nothing, its size is always zero, and reading skips every tag until the
 * stream ends or input.b returns false. It still follows the same builder, dispatcher,
 * default-instance and shared-parser pattern as the other message classes here. It is the response
 * type of the sendDeviceInfo call described in StatisticsServiceGrpc.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfoResponse
    extends asp<DeviceInfoResponse, DeviceInfoResponse.DeviceInfoResponseBuilder>
    implements DeviceInfoResponseOrBuilder {
  private DeviceInfoResponse() {
  }
  @Override
  public final void a(asl output)
                      throws IOException {
  }

  @Override
  public final int a() {
    // The zero is still stored in g, so later calls return at the -1 check without reaching this
    // point.
    int size = this.g;
    if (size != -1) return size;

    size = 0;
    this.g = size;
    return size;
  }

  
  public static final class DeviceInfoResponseBuilder extends
      asp.a<
        DeviceInfoResponse, DeviceInfoResponseBuilder>
      implements DeviceInfoResponseOrBuilder {
    private DeviceInfoResponseBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  protected final Object a(
      int method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case i.NEW_MUTABLE_INSTANCE$3014adaf: {
        return new DeviceInfoResponse();
      }
      case i.IS_INITIALIZED$3014adaf: {
        return DEFAULT_INSTANCE;
      }
      case i.MAKE_IMMUTABLE$3014adaf: {
        return null;
      }
      case i.NEW_BUILDER$3014adaf: {
        return new DeviceInfoResponseBuilder();
      }
      case i.VISIT$3014adaf: {
        h mergeFromVisitor = h.a;
        return this;
      }
      case i.MERGE_FROM_STREAM$3014adaf: {
        ask input =
            (ask) arg0;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // With no known field numbers, every nonzero tag lands here and is handed to
                // input.b; a false result ends the loop.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (asr e) {
            // The instance is attached to the exception before it is wrapped, since this method
            // declares no checked exceptions.
            e.unfinishedMessage = this;
            throw new RuntimeException(e);
          } catch (IOException e) {
            asr exception =
                new asr(e.getMessage());
            exception.unfinishedMessage = this;
            throw new RuntimeException(exception);
          } finally {
          }
        }
      }
      case i.GET_DEFAULT_INSTANCE$3014adaf: {
        return DEFAULT_INSTANCE;
      }
      case i.GET_PARSER$3014adaf: {
        // Created at most once; the second null check under the class lock stops two threads from
        // each building a parser.
        if (PARSER == null) {    synchronized (DeviceInfoResponse.class) {
            if (PARSER == null) {
              PARSER = new b(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final DeviceInfoResponse DEFAULT_INSTANCE;
  static {
    // Assigned before i() is called; the builder constructor and the parser both start from this
    // instance.
    DeviceInfoResponse defaultInstance = new DeviceInfoResponse();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.i();
  }

  public static DeviceInfoResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile ata<DeviceInfoResponse> PARSER;

}
