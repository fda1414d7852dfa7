/*
 * Describes one unary remote call, sendDeviceInfo, that takes a DeviceInfoRequest and returns a
 * DeviceInfoResponse, and creates stubs bound to a channel. The call descriptor is built once, on
 * first request, and shared through a volatile field.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public final class StatisticsServiceGrpc {

  private StatisticsServiceGrpc() {}

  private static volatile ete<DeviceInfoRequest,
      DeviceInfoResponse> getSendDeviceInfoMethod;

  /**
   * Set from getSendDeviceInfoMethod when the class loads, so it holds the same shared descriptor
   * object as later calls return.
   */
  @Deprecated
  public static final ete<DeviceInfoRequest,
      DeviceInfoResponse> SEND_DEVICE_INFO = getSendDeviceInfoMethod();

  public static ete getSendDeviceInfoMethod() {
    return getSendDeviceInfoMethodHelper();
  }

  private static ete<DeviceInfoRequest,
      DeviceInfoResponse> getSendDeviceInfoMethodHelper() {
    ete<DeviceInfoRequest, DeviceInfoResponse> getSendDeviceInfoMethod;
    // Double-checked locking: the local copy saves a second volatile read, and the recheck under
    // the lock ensures only one descriptor is ever built.
    if ((getSendDeviceInfoMethod = StatisticsServiceGrpc.getSendDeviceInfoMethod) == null) {
      synchronized (StatisticsServiceGrpc.class) {
        if ((getSendDeviceInfoMethod = StatisticsServiceGrpc.getSendDeviceInfoMethod) == null) {
            ete.a builder = ete.a();
            builder.c = ete.c.UNARY;
            builder.d = ete.a(
                "com.buzz.getbuzz.proto.app.statistics.StatisticsService", "sendDeviceInfo");
            builder.h = true;
            // The default instances of both message types are passed to eyn.a to fill the request
            // and response slots of the builder.
            builder.a = eyn.a(
                DeviceInfoRequest.getDefaultInstance());
            builder.b = eyn.a(
                DeviceInfoResponse.getDefaultInstance());
            StatisticsServiceGrpc.getSendDeviceInfoMethod = getSendDeviceInfoMethod =
            builder.a();
        }
      }
    }
    return getSendDeviceInfoMethod;
  }

  public static StatisticsServiceStub newStub(Channel channel) {
    return new StatisticsServiceStub(channel);
  }

  public static final class StatisticsServiceStub extends AbstractStub<StatisticsServiceStub> {
    private StatisticsServiceStub(Channel channel) {
      super(channel);
    }

    private StatisticsServiceStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected StatisticsServiceStub build(Channel channel, CallOptions callOptions) {
      return new StatisticsServiceStub(channel, callOptions);
    }
  }

}
