package unnamed;

public interface NameValueMessageOrBuilder extends asy {
}
