/*
 * Carries three string fields (1 to 3) and one nested CompositeMessage (field 4), and converts
 * them to and from a tagged wire form. DeviceInfoRequestBuilder sets each field by calling d() and
 * then the matching private setter on the instance in its field a. The a(int, Object, Object)
 * dispatcher creates instances and builders, merges two requests through a visitor, reads fields
 * from a stream and lazily creates one shared parser. It is the request type of the sendDeviceInfo
 * call set up in StatisticsServiceGrpc.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfoRequest
    extends asp<DeviceInfoRequest, DeviceInfoRequest.DeviceInfoRequestBuilder>
    implements DeviceInfoRequestOrBuilder {
  private DeviceInfoRequest() {
  }
  /**
   * All three string fields start empty and never hold null, since each setter throws
   * NullPointerException on null.
   */
  private String firstValue_ = "";
  private void setFirstValue(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    firstValue_ = value;
  }

  private String secondValue_ = "";
  private void setSecondValue(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    secondValue_ = value;
  }

  private String thirdValue_ = "";
  private void setThirdValue(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    thirdValue_ = value;
  }

  /**
   * Null means field 4 was never set; writing and sizing test this raw field, while getDeviceInfo
   * substitutes the CompositeMessage default so readers never get null.
   */
  private CompositeMessage deviceInfo_;
  private CompositeMessage getDeviceInfo() {
    return deviceInfo_ == null ? CompositeMessage.getDefaultInstance() : deviceInfo_;
  }
  
  /**
   * Keeps only what builderForValue.f() returns; no reference to the builder itself is kept in
   * this class.
   */
  private void setDeviceInfo(CompositeMessage.Builder builderForValue) {
  deviceInfo_ = (CompositeMessage) builderForValue.f();
  
  }
  

  @Override
  public final void a(asl output)
                      throws IOException {
    if (!firstValue_.isEmpty()) {
      output.a(1, firstValue_);
    }
    if (!secondValue_.isEmpty()) {
      output.a(2, secondValue_);
    }
    if (!thirdValue_.isEmpty()) {
      output.a(3, thirdValue_);
    }
    // Presence is tested on the raw reference rather than on content, so a set CompositeMessage is
    // written as field 4 even when it equals the default.
    if (deviceInfo_ != null) {
      output.a(4, getDeviceInfo());
    }
  }

  @Override
  public final int a() {
    // Computed once and cached in g, with -1 meaning not yet computed; field 4 counts only when
    // deviceInfo_ is non-null, the same test the write method uses, so size and output agree.
    int size = this.g;
    if (size != -1) return size;

    size = 0;
    if (!firstValue_.isEmpty()) {
      size += asl
        .b(1, firstValue_);
    }
    if (!secondValue_.isEmpty()) {
      size += asl
        .b(2, secondValue_);
    }
    if (!thirdValue_.isEmpty()) {
      size += asl
        .b(3, thirdValue_);
    }
    if (deviceInfo_ != null) {
      size += asl
        .b(4, getDeviceInfo());
    }
    this.g = size;
    return size;
  }

  public static DeviceInfoRequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.k();
  }

  
  public static final class DeviceInfoRequestBuilder extends
      asp.a<
        DeviceInfoRequest, DeviceInfoRequestBuilder>
      implements DeviceInfoRequestOrBuilder {
    private DeviceInfoRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public DeviceInfoRequestBuilder setFirstValue(
        String value) {
      d();
      ((DeviceInfoRequest) this.a).setFirstValue(value);
      return this;
    }

    public DeviceInfoRequestBuilder setSecondValue(
        String value) {
      d();
      ((DeviceInfoRequest) this.a).setSecondValue(value);
      return this;
    }

    public DeviceInfoRequestBuilder setThirdValue(
        String value) {
      d();
      ((DeviceInfoRequest) this.a).setThirdValue(value);
      return this;
    }

    public DeviceInfoRequestBuilder setDeviceInfo(CompositeMessage.Builder builderForValue) {
      d();
      ((DeviceInfoRequest) this.a).setDeviceInfo(builderForValue);
      return this;
    }
  }

  @Override
  protected final Object a(
      int method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case i.NEW_MUTABLE_INSTANCE$3014adaf: {
        return new DeviceInfoRequest();
      }
      case i.IS_INITIALIZED$3014adaf: {
        return DEFAULT_INSTANCE;
      }
      case i.MAKE_IMMUTABLE$3014adaf: {
        return null;
      }
      case i.NEW_BUILDER$3014adaf: {
        return new DeviceInfoRequestBuilder();
      }
      case i.VISIT$3014adaf: {
        j visitor = (j) arg0;
        DeviceInfoRequest other = (DeviceInfoRequest) arg1;
        firstValue_ = visitor.a(
            !firstValue_.isEmpty(), firstValue_,
            !other.firstValue_.isEmpty(), other.firstValue_);
        secondValue_ = visitor.a(
            !secondValue_.isEmpty(), secondValue_,
            !other.secondValue_.isEmpty(), other.secondValue_);
        thirdValue_ = visitor.a(
            !thirdValue_.isEmpty(), thirdValue_,
            !other.thirdValue_.isEmpty(), other.thirdValue_);
        // The nested message uses a different visitor overload that takes only the two references,
        // with no presence flags, because null already marks absence.
        deviceInfo_ = visitor.a(deviceInfo_, other.deviceInfo_);
        h mergeFromVisitor = h.a;
        return this;
      }
      case i.MERGE_FROM_STREAM$3014adaf: {
        ask input =
            (ask) arg0;
        // Only field 4 uses the extension registry, passing it to the nested parse.
        asn extensionRegistry =
            (asn) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            // Tags are the field number times 8 plus wire type 2, so 10, 18, 26 and 34 are fields
            // 1 to 4; for example 34 = 4 * 8 + 2. Other nonzero tags go to input.b, and a false
            // result stops reading.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                firstValue_ = input.c();

                break;
              }
              case 18: {
                secondValue_ = input.c();

                break;
              }
              case 26: {
                thirdValue_ = input.c();

                break;
              }
              case 34: {
                // When field 4 is already set, a builder is taken from it before parsing, the
                // parsed message is then passed to subBuilder.a, and deviceInfo_ becomes
                // subBuilder.e(); when it is unset, the parsed message is stored as is.
                CompositeMessage.Builder subBuilder = null;
                if (deviceInfo_ != null) {
                  subBuilder = deviceInfo_.k();
                }
                deviceInfo_ = input.a(CompositeMessage.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.a(deviceInfo_);
                  deviceInfo_ = (CompositeMessage) subBuilder.e();
                }

                break;
              }
            }
          } catch (asr e) {
            // The partly filled request is attached as unfinishedMessage and the exception leaves
            // wrapped in RuntimeException, because the dispatcher's signature declares no checked
            // exceptions.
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
        // Double-checked locking on the class object; the volatile PARSER field lets the unlocked
        // first check see a fully built parser.
        if (PARSER == null) {    synchronized (DeviceInfoRequest.class) {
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


  private static final DeviceInfoRequest DEFAULT_INSTANCE;
  static {
    // The shared default is assigned first and then i() is called on it; builders and the parser
    // start from this object.
    DeviceInfoRequest defaultInstance = new DeviceInfoRequest();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.i();
  }

  public static DeviceInfoRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile ata<DeviceInfoRequest> PARSER;

}
