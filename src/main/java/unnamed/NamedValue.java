/*
 * Holds two string fields, numbered 1 and 2, and converts them to and from a tagged wire form with
 * the same dispatcher, cached size, default instance and shared parser pattern as StringPair. It
 * has no setters and no newBuilder; its builder only wraps the default instance. Its fields change
 * only through parsing, visitor merges and, for the second field, direct assignment to the public
 * field.
 */
package unnamed;

import java.io.IOException;

public final class NamedValue
    extends asp<NamedValue, NamedValue.NamedValueBuilder>
    implements NamedValueOrBuilder {
  private NamedValue() {
  }
  private String firstValue_ = "";

  /**
   * Public with no null check, so code assigning it directly must keep it non-null: writing,
   * sizing and merging all call isEmpty on it.
   */
  public String secondValue_ = "";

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
    // -1 in g means the size is not yet known; once summed, the value is stored and returned on
    // every later call.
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

  
  public static final class NamedValueBuilder extends
      asp.a<
        NamedValue, NamedValueBuilder>
      implements NamedValueOrBuilder {
    private NamedValueBuilder() {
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
        return new NamedValue();
      }
      case i.IS_INITIALIZED$3014adaf: {
        return DEFAULT_INSTANCE;
      }
      case i.MAKE_IMMUTABLE$3014adaf: {
        return null;
      }
      case i.NEW_BUILDER$3014adaf: {
        return new NamedValueBuilder();
      }
      case i.VISIT$3014adaf: {
        j visitor = (j) arg0;
        NamedValue other = (NamedValue) arg1;
        // Both sides' presence flags go to the visitor with the strings, an empty string counting
        // as absent.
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
            // 10 is (1 << 3) | 2 for field 1 and 18 is (2 << 3) | 2 for field 2; a later
            // occurrence of either overwrites the earlier one.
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
            // The partly read instance travels in unfinishedMessage, wrapped in RuntimeException
            // because the dispatcher declares no checked exceptions.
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
        // The second null check inside the lock ensures at most one parser is created even when
        // threads race past the first check.
        if (PARSER == null) {    synchronized (NamedValue.class) {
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


  private static final NamedValue DEFAULT_INSTANCE;
  static {
    // Assigned before i() is called on it, so builders and the parser share this one object.
    NamedValue defaultInstance = new NamedValue();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.i();
  }

  private static volatile ata<NamedValue> PARSER;

  public static ata<NamedValue> parser() {
    return DEFAULT_INSTANCE.h();
  }
}
