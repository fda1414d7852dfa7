package unnamed;

/** The programme guide's controller. */
public class EpgController {
}
