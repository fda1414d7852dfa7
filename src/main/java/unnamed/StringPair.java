/*
 * Holds two string fields, numbered 1 and 2, and converts them to and from a tagged wire form.
 * Callers build instances through StringPairBuilder, whose setters call d() and then write into
 * the instance held in the builder's field a. The a(int, Object, Object) dispatcher serves the
 * inherited machinery: it creates instances and builders, merges two pairs through a visitor,
 * reads fields from a stream and hands out one shared parser created on first use. Empty strings
 * are never written, so an empty field and an absent field look the same on the wire.
 */
package unnamed;

import java.io.IOException;

public final class StringPair
    extends asp<StringPair, StringPair.StringPairBuilder>
    implements StringPairOrBuilder {
  private StringPair() {
  }
  /**
   * Starts as the empty string and never becomes null, because the setter rejects null; writing,
   * sizing and merging all call isEmpty on it and rely on that.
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

  @Override
  public final void a(asl output)
                      throws IOException {
    if (!firstValue_.isEmpty()) {
      output.a(1, firstValue_);
    }
    if (!secondValue_.isEmpty()) {
      output.a(2, secondValue_);
    }
  }

  @Override
  public final int a() {
    // A value of -1 in g marks the size as not yet computed; any other value is returned at once,
    // so the sum below runs only once per instance.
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
    this.g = size;
    return size;
  }

  public static StringPairBuilder newBuilder() {
    return DEFAULT_INSTANCE.k();
  }

  
  public static final class StringPairBuilder extends
      asp.a<
        StringPair, StringPairBuilder>
      implements StringPairOrBuilder {
    private StringPairBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public StringPairBuilder setFirstValue(
        String value) {
      d();
      ((StringPair) this.a).setFirstValue(value);
      return this;
    }

    public StringPairBuilder setSecondValue(
        String value) {
      d();
      ((StringPair) this.a).setSecondValue(value);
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
        return new StringPair();
      }
      case i.IS_INITIALIZED$3014adaf: {
        return DEFAULT_INSTANCE;
      }
      case i.MAKE_IMMUTABLE$3014adaf: {
        return null;
      }
      case i.NEW_BUILDER$3014adaf: {
        return new StringPairBuilder();
      }
      case i.VISIT$3014adaf: {
        j visitor = (j) arg0;
        StringPair other = (StringPair) arg1;
        // Each call passes a presence flag (non-empty or not) for both sides along with the two
        // strings, so the visitor can choose which value to keep.
        firstValue_ = visitor.a(
            !firstValue_.isEmpty(), firstValue_,
            !other.firstValue_.isEmpty(), other.firstValue_);
        secondValue_ = visitor.a(
            !secondValue_.isEmpty(), secondValue_,
            !other.secondValue_.isEmpty(), other.secondValue_);
        h mergeFromVisitor = h.a;
        return this;
      }
      case i.MERGE_FROM_STREAM$3014adaf: {
        ask input =
            (ask) arg0;
        boolean done = false;
        while (!done) {
          try {
            // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2, and tag 18 is field 2 the
            // same way, (2 << 3) | 2. Any other nonzero tag goes to input.b, and a false result
            // stops the loop.
            int tag = input.a();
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
              // A repeated field 1 in the stream overwrites the earlier value, so the last
              // occurrence wins.
              case 10: {
                firstValue_ = input.c();

                break;
              }
              case 18: {
                secondValue_ = input.c();

                break;
              }
            }
          } catch (asr e) {
            // The partly filled instance rides along in unfinishedMessage, and the exception is
            // wrapped in RuntimeException because the dispatcher declares no checked exceptions;
            // an IOException is first turned into an asr the same way.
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
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built parser, and the second check inside the lock stops two threads from each creating
        // one.
        if (PARSER == null) {    synchronized (StringPair.class) {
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


  private static final StringPair DEFAULT_INSTANCE;
  static {
    // The instance is assigned before i() is called on it; newBuilder, the builder constructor and
    // the parser all start from this one shared object.
    StringPair defaultInstance = new StringPair();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.i();
  }

  public static StringPair getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile ata<StringPair> PARSER;

  public static ata<StringPair> parser() {
    return DEFAULT_INSTANCE.h();
  }
}
