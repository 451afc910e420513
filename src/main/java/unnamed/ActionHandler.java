package unnamed;

public interface ActionHandler extends Action {
}
